/*
 * Inflates every XML layout in the source tree inside a Robolectric AppCompatActivity. It also
 * builds every _ViewBinding class against the layout its target class shows. Failures are
 * collected rather than stopping at the first, then joined and compared with the empty string, so
 * one assertion message lists every broken layout or binding. Both tests read files by paths
 * relative to the working directory, so they must run from the module directory.
 */
package com.lanrario.yikaotianxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The app's screens have their layouts: every layout inflates in the app's theme, and every
 * ButterKnife X_ViewBinding finds its views, of the right types, in the layout X shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static final Path SOURCES = Paths.get("src/main/java");
    /**
     * A class's own layout is the one passed to setContentView or returned from a method; group 1
     * captures the layout name.
     */
    private static final Pattern SCREEN_LAYOUT = Pattern.compile("(?:setContentView\\(|return )R\\.layout\\.(\\w+)");
    private static final Pattern INFLATED_LAYOUT = Pattern.compile("inflate\\(R\\.layout\\.(\\w+)");

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private View inflate(String layout) throws Exception {
        int id = R.layout.class.getField(layout).getInt(null);
        // Inflating against a throwaway FrameLayout without attaching gives the root its layout
        // params, as in real use.
        return LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false);
    }

    @Test
    public void everyLayoutInflates() {
        String[] layouts = new File("src/main/res/layout").list();
        List<String> failures = new ArrayList<>();
        for (String file : layouts) {
            try {
                // Each file in the folder is taken as a layout; removing ".xml" gives the R.layout
                // field name.
                inflate(file.replace(".xml", ""));
            } catch (Throwable e) {
                failures.add(file + ": " + rootCause(e));
            }
        }
        // The minimum count stops the test from passing on an almost empty folder.
        assertTrue(layouts.length > 200);
        assertEquals("", String.join("\n", failures));
    }

    @Test
    public void everyViewBindingFindsItsViews() throws Exception {
        List<Path> bindings;
        try (Stream<Path> files = Files.walk(SOURCES)) {
            bindings = files.filter(p -> p.toString().endsWith("_ViewBinding.java")).collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        for (Path binding : bindings) {
            // The path below src/main/java becomes the class name, so
            // com/x/FooActivity_ViewBinding.java gives com.x.FooActivity_ViewBinding and the
            // target com.x.FooActivity.
            String name = SOURCES.relativize(binding).toString().replace(".java", "").replace(File.separatorChar, '.');
            String target = name.substring(0, name.length() - "_ViewBinding".length());
            // The target's source file is its simple name, with any nested-class part after $
            // dropped, in the same folder as the binding.
            String layout = layoutOf(binding.resolveSibling(target.replaceFirst("^.*\\.", "").replaceFirst("\\$.*", "") + ".java"));
            try {
                Class<?> targetClass = Class.forName(target);
                // The (target, View) constructor looks up every bound view in the given tree, and
                // throws when a required view is missing or has the wrong type.
                Class.forName(name).getConstructor(targetClass, View.class)
                        .newInstance(allocate(targetClass), inflate(layout));
            } catch (Throwable e) {
                failures.add(name + " (" + layout + "): " + rootCause(e));
            }
        }
        assertTrue(bindings.size() > 150);
        assertEquals("", String.join("\n", failures));
    }

    /** The layout the class shows: the one it sets as content or returns, else the first it inflates. */
    private static String layoutOf(Path source) throws Exception {
        String code = new String(Files.readAllBytes(source), "UTF-8");
        Matcher m = SCREEN_LAYOUT.matcher(code);
        if (!m.find()) {
            m = INFLATED_LAYOUT.matcher(code);
            // If neither pattern matches, group(1) throws IllegalStateException outside the try,
            // which fails the whole test and not just this binding.
            m.find();
        }
        return m.group(1);
    }

    /** A target without running its constructor, as the binding only writes its fields. */
    private static Object allocate(Class<?> type) throws Exception {
        // allocateInstance creates the object with every field at its default value, which avoids
        // constructors that need a context or arguments.
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    private static String rootCause(Throwable e) {
        // Reflection wraps the binding's error in InvocationTargetException, so the innermost
        // cause is the one that names the view.
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e.toString();
    }
}
