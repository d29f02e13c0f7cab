/*
 * Stand-in for the app's backend (the "<host>/YK/api/..." service). A separate small program, not part of
 * the app's build. All state lives in memory, seeded from data.json; every answer is computed from it.
 * Start from the repo root: mvn -q -f stubs/server/pom.xml compile exec:java  [-Dyk.server.port=8080]
 * Payment is a stand-in that never pays: a non-zero order stays unpaid (orderStatus 0).
 * Every files/... path the seed names (the videos) serves placeholder.mp4, a 1-second solid-colour clip.
 */
package yk;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class Server {
    interface Route { JsonObject run(Req q) throws Exception; }

    static final Gson G = new Gson();
    static final Map<String, List<JsonObject>> db = new HashMap<>();
    static final Map<String, Route> routes = new HashMap<>();
    static final Map<String, String> sms = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static final Set<String> OPEN = Set.of("ykUser/send-message", "ykUser/login", "ykUser/yanzlogin",
            "ykUser/register", "ykUser/passwordBack");
    static String base;
    static int seq = 1000;

    /** Parameters of one request (query string, form body, multipart part "file"). */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String ext = "jpg";
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }
        boolean has(String k) { return !s(k).isEmpty(); }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("yk.server.port", 8080);
        base = "http://127.0.0.1:" + port + "/YK/";
        String data = System.getProperty("yk.server.data", "stubs/server/data.json");
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
            db.put(e.getKey(), l);
        }
        int[] colours = {0xE05A47, 0x4A90D9, 0x7BC67B};
        for (int i = 0; i < colours.length; i++) files.put("img/" + (i + 1) + ".png", png(colours[i]));
        byte[] mp4 = Files.readAllBytes(Paths.get(data).resolveSibling("placeholder.mp4"));
        for (List<JsonObject> l : db.values()) for (JsonObject o : l) for (String k : o.keySet()) if (str(o, k).startsWith("files/")) files.put(str(o, k), mp4);
        routes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/YK/", Server::handle);
        server.start();
        System.out.println("stand-in server on " + base + " (" + routes.size() + " endpoints)");
    }

    static byte[] png(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- transport

    static synchronized void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring("/YK/".length());
            if (!path.startsWith("api/")) {
                byte[] f = files.get(path);
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
                send(ex, f == null ? 404 : 200, type, f == null ? new byte[0] : f);
                return;
            }
            path = path.substring(4);
            Req q = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), q);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(body, ct, q);
            else parseForm(new String(body, StandardCharsets.UTF_8), q);
            String hUser = ex.getRequestHeaders().getFirst("userId");
            if (hUser != null && !q.p.containsKey("userId")) q.p.put("userId", hUser);
            Route r = routes.get(path);
            JsonObject res;
            if (r == null) res = obj("code", 404, "msg", "no such endpoint: " + path);
            else if (hUser != null && !hUser.isEmpty() && !OPEN.contains(path) && !validSession(hUser, ex.getRequestHeaders().getFirst("deviceNumber")))
                res = obj("code", 500, "Status", "500", "msg", "登录已失效，账号可能在其他设备登录");
            else res = r.run(q);
            String json = G.toJson(res);
            for (String dir : new String[]{"img/", "files/"})
                json = json.replace("\"" + dir, "\"" + base + dir).replace("," + dir, "," + base + dir);
            System.out.println(path + " " + q.p + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "application/json", G.toJson(obj("code", 1, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    static boolean validSession(String userId, String device) {
        JsonObject u = byId("users", userId);
        return u != null && u.has("device") && str(u, "device").equals(device);
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static void parseForm(String s, Req q) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Keeps the part named "file" (its bytes and file extension) and plain text parts as parameters. */
    static void parseMultipart(byte[] body, String ct, Req q) {
        byte[] sep = ("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2, headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = between(head, "name=\"", "\"");
            if ("file".equals(name)) {
                q.file = content;
                String fn = between(head, "filename=\"", "\"");
                if (fn != null && fn.contains(".")) q.ext = fn.substring(fn.lastIndexOf('.') + 1);
            } else if (name != null) q.p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return null;
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    static int indexOf(byte[] h, byte[] n, int from) {
        outer:
        for (int i = from; i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- generic helpers

    static List<JsonObject> t(String kind) { return db.computeIfAbsent(kind, k -> new ArrayList<>()); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) { try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; } }

    static JsonObject byId(String kind, Object id) {
        for (JsonObject o : t(kind)) if (str(o, "id").equals(String.valueOf(id))) return o;
        return null;
    }

    /** Rows whose fields equal the given values: where(kind, field1, value1, field2, value2...). */
    static List<JsonObject> where(String kind, Object... kv) {
        return t(kind).stream().filter(o -> {
            for (int i = 0; i < kv.length; i += 2) if (!str(o, (String) kv[i]).equals(String.valueOf(kv[i + 1]))) return false;
            return true;
        }).collect(Collectors.toList());
    }

    /** Filters by request parameters; each spec is "param" or "param=field"; absent parameters do not filter; area keeps school-exam goods (gItype 1). */
    static List<JsonObject> filter(List<JsonObject> rows, Req q, String... specs) {
        List<JsonObject> out = new ArrayList<>(rows);
        for (String s : specs) {
            String param = s.contains("=") ? s.substring(0, s.indexOf('=')) : s, field = s.substring(s.indexOf('=') + 1);
            if (q.has(param)) out.removeIf(o -> !str(o, field).equals(q.s(param)) && !(field.equals("area") && str(o, "gItype").equals("1")));
        }
        return out;
    }

    static boolean inList(String list, String v) { return Arrays.asList(list.split(",")).contains(v); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = ((Double) v).longValue();
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Collection) o.add(k, G.toJsonTree(v));
            else if (v != null) o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        if (!o.has("msg")) o.addProperty("msg", "操作成功");
        o.addProperty("code", 0);
        return o;
    }

    static JsonObject fail(String msg) { return obj("code", 1, "msg", msg); }

    static JsonArray arr(Collection<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    /** {code, total, rows} with the page asked for by pageNum/pageSize (all rows when not asked). */
    static JsonObject page(Req q, List<JsonObject> rows) {
        List<JsonObject> l = rows;
        int size = q.i("pageSize"), num = Math.max(1, q.i("pageNum"));
        if (size > 0) l = rows.subList(Math.min(rows.size(), (num - 1) * size), Math.min(rows.size(), num * size));
        return ok("total", rows.size(), "rows", arr(l));
    }

    static JsonObject add(String kind, JsonObject o) { o.addProperty("id", ++seq); t(kind).add(o); return o; }

    static int removeIds(String kind, String ids, Predicate<JsonObject> mine) {
        int before = t(kind).size();
        t(kind).removeIf(o -> inList(ids, str(o, "id")) && mine.test(o));
        return before - t(kind).size();
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    static void r(String path, Route r) { routes.put(path, r); }

    // ---------------------------------------------------------------- views

    static JsonObject user(Req q, String param) { return byId("users", q.s(param)); }

    static JsonObject prof(Object id) { JsonObject p = byId("professionals", id); return p == null ? new JsonObject() : p.deepCopy(); }

    static JsonObject teacher(Object id) {
        JsonObject t = byId("teachers", id);
        if (t == null) return null;
        JsonObject o = t.deepCopy();
        JsonObject s = byId("schools", str(t, "schoolId"));
        o.add("ykSchool", obj("id", str(s, "id"), "name", str(s, "name")));
        return o;
    }

    static JsonObject goods(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.add("ykProfessional", prof(str(g, "pId")));
        o.addProperty("proItype", str(g, "gItype"));
        o.addProperty("goodsId", str(g, "id"));
        o.addProperty("coursenum", str(g, "courses").isEmpty() ? 0 : str(g, "courses").split(",").length);
        o.addProperty("schoolName", str(byId("schools", str(g, "gIschool")), "name"));
        if (g.has("zhiboshijian")) o.addProperty("zhibotime", str(g, "zhiboshijian"));
        return o;
    }

    /** A goods view with the user's progress: videos in it, videos watched, minutes studied. */
    static JsonObject studied(JsonObject g, String userId) {
        JsonObject o = goods(g);
        Set<String> vids = new HashSet<>();
        for (JsonObject c : where("chapters", "goodsId", str(g, "id"))) where("videos", "jieId", str(c, "id")).forEach(v -> vids.add(str(v, "id")));
        List<JsonObject> seen = where("userVideos", "userId", userId, "courseId", str(g, "id"));
        o.addProperty("videonum", vids.size());
        o.addProperty("yikannum", seen.stream().map(v -> str(v, "videoId")).filter(vids::contains).distinct().count());
        o.addProperty("xuexitime", Math.round(seen.stream().mapToDouble(v -> num(v, "time")).sum()));
        return o;
    }

    static JsonObject goodsById(Object id) { JsonObject g = byId("goods", id); return g == null ? null : goods(g); }

    static JsonObject school(JsonObject s, String userId) {
        JsonObject o = s.deepCopy();
        o.addProperty("collectionStatus", where("schoolCollections", "userId", userId, "schoolId", str(s, "id")).isEmpty() ? "0" : "1");
        return o;
    }

    static JsonObject question(JsonObject t, String userId) {
        JsonObject o = t.deepCopy();
        o.remove("opts");
        o.remove("jx");
        JsonArray opts = t.getAsJsonArray("opts"), a = new JsonArray();
        int id = (int) num(t, "id");
        for (int i = 0; i < Math.max(1, opts.size()); i++)
            a.add(obj("id", id * 10 + i, "titleId", id, "type", str(t, "titleTypeId"), "answerType", opts.size() == 0 ? "" : String.valueOf((char) ('A' + i)),
                    "answerContent", opts.size() == 0 ? str(t, "zhengque") : opts.get(i).getAsString(), "titleInterpretation", str(t, "jx"), "createtime", "", "status", "1"));
        o.add("ykAnswers", a);
        o.addProperty("colStutas", where("titleCollections", "userId", userId, "titleId", id).isEmpty() ? "0" : "1");
        return o;
    }

    static String encodeVideo(String url) {
        if (url.isEmpty()) return "";
        return Base64.getEncoder().encodeToString((base + url + "k3Zq9").getBytes(StandardCharsets.UTF_8));
    }

    /** Goods a user may study: bought or activated goods, and the courses inside bought class packages. */
    static Set<String> owned(String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject m : where("myGoods", "userId", userId)) {
            ids.add(str(m, "goodsId"));
            String c = str(byId("goods", str(m, "goodsId")), "courses");
            if (!c.isEmpty()) ids.addAll(Arrays.asList(c.split(",")));
        }
        return ids;
    }

    static JsonObject score(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.add("ykRealTitle", byId("papers", str(s, "realTitlesId")));
        JsonArray recs = new JsonArray();
        for (JsonObject r : where("answerRecords", "scoreId", str(s, "id"))) {
            JsonObject x = r.deepCopy();
            x.add("ykTitle", question(byId("titles", str(r, "titleId")), str(s, "userId")));
            recs.add(x);
        }
        o.add("ykAnswerRecords", recs);
        return o;
    }

    static JsonObject order(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonArray gs = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("ykOrderGoods")) gs.add(goodsById(str(e.getAsJsonObject(), "goodsId")));
        v.add("ykGoods", gs);
        boolean received = o.has("updatetime");
        v.addProperty("result", G.toJson(obj("state", received ? 3 : 0, "data", received
                ? arr(List.of(obj("context", "已签收", "time", str(o, "updatetime")), obj("context", "已下单", "time", str(o, "createtime")))) : new JsonArray())));
        return v;
    }

    static String norm(String s) {
        String[] parts = s.toUpperCase().replace(" ", "").split(",");
        Arrays.sort(parts);
        return String.join(",", parts).replaceAll("^,+", "");
    }

    // ---------------------------------------------------------------- endpoints

    static void routes() {
        // user and log-in
        r("ykUser/send-message", q -> {
            if (!q.s("mobile").matches("1\\d{10}")) return fail("手机号格式不正确");
            String code = String.valueOf(1000 + new Random().nextInt(9000));
            sms.put(q.s("mobile"), code);
            return ok("msg", code);
        });
        r("ykUser/login", q -> {
            List<JsonObject> u = where("users", "phone", q.s("phone"));
            if (u.isEmpty() || !str(u.get(0), "password").equals(q.s("password"))) return fail("手机号或密码错误");
            u.get(0).addProperty("device", q.s("phoneno"));
            return ok("msg", "登录成功", "userId", num(u.get(0), "id"));
        });
        r("ykUser/yanzlogin", q -> {
            List<JsonObject> u = where("users", "phone", q.s("phone"));
            if (u.isEmpty()) return fail("该手机号未注册");
            if (!q.s("code").equals(sms.remove(q.s("phone")))) return fail("验证码错误");
            u.get(0).addProperty("device", q.s("phoneno"));
            return ok("msg", "登录成功", "userId", num(u.get(0), "id"));
        });
        r("ykUser/register", q -> {
            if (!q.s("Phone").matches("1\\d{10}") || q.s("Password").isEmpty()) return fail("手机号或密码不正确");
            if (!where("users", "phone", q.s("Phone")).isEmpty()) return fail("该手机号已注册");
            if (!q.s("Code").equals(sms.remove(q.s("Phone")))) return fail("验证码错误");
            add("users", obj("phone", q.s("Phone"), "password", q.s("Password"), "area", q.s("Area"),
                    "username", "用户" + q.s("Phone").substring(7), "photo", "img/2.png", "recommendedcode", q.s("Recommendedcode")));
            return ok("msg", "注册成功");
        });
        r("ykUser/passwordBack", q -> {
            List<JsonObject> u = where("users", "phone", q.s("phone"));
            if (u.isEmpty() || q.s("password").isEmpty()) return fail("该手机号未注册");
            if (!q.s("code").equals(sms.remove(q.s("phone")))) return fail("验证码错误");
            u.get(0).addProperty("password", q.s("password"));
            return ok("msg", "密码已重置");
        });
        r("ykUser/editpassword", q -> {
            List<JsonObject> u = where("users", "phone", q.s("phone"));
            if (u.isEmpty() || !str(u.get(0), "password").equals(q.s("oldpassword"))) return fail("原密码错误");
            if (q.s("password").isEmpty()) return fail("新密码不能为空");
            u.get(0).addProperty("password", q.s("password"));
            return ok("msg", "密码修改成功");
        });
        r("ykUser/info", q -> {
            JsonObject u = user(q, "id");
            if (u == null) return fail("用户不存在");
            String id = q.s("id");
            JsonObject v = u.deepCopy();
            v.remove("password");
            v.remove("device");
            v.addProperty("cartnum", where("carts", "userId", id).size());
            v.addProperty("coursenum", where("myGoods", "userId", id).size());
            v.addProperty("learnnum", where("userCards", "userId", id).size());
            v.addProperty("ordernum", where("orders", "userId", id).size());
            v.addProperty("couponsnum", where("userCoupons", "userId", id, "status", "1").size());
            return ok("ykUser", v);
        });
        r("ykUser/edit", q -> {
            JsonObject u = user(q, "id");
            if (u == null) return fail("用户不存在");
            if (q.has("username")) u.addProperty("username", q.s("username"));
            if (q.has("area")) u.addProperty("area", q.s("area"));
            return ok("msg", "修改成功");
        });
        r("ykUser/updatePortrait", q -> {
            JsonObject u = user(q, "id");
            if (u == null || q.file == null) return fail("上传失败");
            u.addProperty("photo", store(q));
            return ok("msg", "头像修改成功");
        });
        r("ykUser/exit", q -> {
            JsonObject u = user(q, "id");
            if (u != null) u.remove("device");
            return ok("msg", "已退出登录");
        });
        r("common/upload", q -> q.file == null ? fail("没有文件") : ok("url", store(q)));

        // home content
        r("rotationChart/getShow", q -> page(q, filter(t("banners"), q, "addr", "itype", "ischool")));
        r("ykInformation/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : filter(t("news"), q, "iaddr", "itype", "ischool", "zixuntype", "tuijian", "toutiao")) {
                JsonObject o = n.deepCopy();
                o.add("ykInformationType", byId("newsTypes", str(n, "zixuntype")));
                o.add("ykProfessional", prof(str(n, "pId")));
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
            JsonObject res = page(q, rows);
            res.add("toutiao", res.get("rows"));
            return res;
        });
        r("ykInformation/info", q -> {
            JsonObject n = byId("news", q.s("id"));
            if (n == null) return fail("资讯不存在");
            n.addProperty("peopleNum", (int) num(n, "peopleNum") + 1);
            JsonObject o = n.deepCopy();
            o.addProperty("type", str(byId("newsTypes", str(n, "zixuntype")), "name"));
            return ok("ykInformation", o);
        });
        r("ykInformationType/list1", q -> page(q, filter(t("newsTypes"), q, "itype", "iaddr", "ischool")));
        r("ykInformationType/list", q -> page(q, t("newsTypes")));
        r("ykAuthorZhuanye/list", q -> page(q, t("teacherCats")));
        r("ykAuthor/list", q -> page(q, filter(t("teachers"), q, "pId").stream().map(x -> teacher(str(x, "id"))).collect(Collectors.toList())));
        r("ykAuthor/info", q -> { JsonObject a = teacher(q.s("id")); return a == null ? fail("老师不存在") : ok("ykAuthor", a); });
        r("ykAuthor/teacherfreecourse", q -> page(q, t("goods").stream()
                .filter(g -> str(g, "free").equals("1") && inList(str(g, "authorId"), q.s("id")))
                .map(g -> obj("id", str(g, "id"), "goodsId", str(g, "id"), "ykGoods", goods(g), "ykProfessional", prof(str(g, "pId"))))
                .collect(Collectors.toList())));
        r("ykAboutme/info", q -> { JsonObject a = t("about").get(0); return ok("data", a, "ykAboutme", a); });

        // majors and catalogue tabs
        r("ykProfessional/list", q -> page(q, filter(t("professionals"), q, "proArea", "proItype", "proIschool")));
        r("ykProfessional/list1", q -> {
            List<JsonObject> rows = filter(t("professionals"), q, "proArea", "proItype", "proIschool");
            if (q.has("type")) rows.removeIf(p -> where("goods", "pId", str(p, "id"), "type", q.s("type")).stream()
                    .noneMatch(g -> !q.has("free") || str(g, "free").equals(q.s("free"))));
            return page(q, rows);
        });
        r("ykProfessional/info", q -> { JsonObject p = byId("professionals", q.s("id")); return p == null ? fail("专业不存在") : ok("ykProfessional", p); });
        r("ykProfessional/selectByArea", q -> page(q, filter(t("professionals"), q, "area=proArea")));
        r("ykCourseType/list", q -> page(q, t("courseTypes")));

        // goods and courses
        r("ykGoods/list", q -> page(q, filter(t("goods"), q, "type", "free", "pId", "gItype", "area", "gIschool", "courseType")
                .stream().filter(g -> q.has("courseType") || !str(g, "courseType").equals("6")).map(Server::goods).collect(Collectors.toList())));
        Route hot = q -> {
            List<JsonObject> rows = filter(t("goods"), q, "type", "free", "area");
            if (!q.has("free")) rows.removeIf(g -> str(g, "free").equals("1"));
            rows.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "buyNum")).reversed());
            return page(q, rows.stream().map(g -> { JsonObject o = goods(g); o.add("ykGoods", goods(g)); return o; }).collect(Collectors.toList()));
        };
        r("ykGoods/tuijian", hot);
        r("ykGoods/remen", hot);
        r("ykGoods/info", q -> {
            JsonObject g = goodsById(q.s("id"));
            if (g == null) return fail("商品不存在");
            JsonArray authors = new JsonArray();
            for (String a : str(g, "authorId").split(",")) { JsonObject x = teacher(a); if (x != null) authors.add(x); }
            g.add("ykAuthor", authors);
            return ok("ykGoods", g);
        });
        r("ykGoods/courses", q -> ok("courses", arr(Arrays.stream(q.s("courses").split(","))
                .map(Server::goodsById).filter(Objects::nonNull).collect(Collectors.toList()))));
        r("ykGoods/mycourses", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : where("myGoods", "userId", q.s("id"))) rows.add(byId("goods", str(m, "goodsId")));
            if (q.s("proId").equals("0")) q.p.remove("proId");
            rows = filter(rows, q, "zhibotype", "gItype", "zhibostatus", "proId=pId");
            return ok("courses", arr(rows.stream().map(g -> {
                JsonObject o = studied(g, q.s("id"));
                if (q.s("zhibotype").equals("1")) o.add("ykAuthor", teacher(str(g, "authorId").split(",")[0]));
                return o;
            }).collect(Collectors.toList())));
        });
        r("ykGoods/mycourses2", q -> {
            Collection<String> ids = q.has("ids") ? Arrays.asList(q.s("ids").split(",")) : owned(q.s("id"));
            List<JsonObject> rows = ids.stream().map(i -> byId("goods", i)).filter(Objects::nonNull).collect(Collectors.toList());
            rows = filter(rows, q, "courseType", "gItype", "area", "gIschool", "zhibotype");
            return ok("courses", arr(rows.stream().map(g -> studied(g, q.s("id"))).collect(Collectors.toList())));
        });

        // cart and orders
        r("ykCart/add", q -> {
            JsonObject g = byId("goods", q.s("goodsId"));
            if (user(q, "userId") == null || g == null) return fail("商品不存在");
            if (!str(g, "type").equals("3") && owned(q.s("userId")).contains(q.s("goodsId"))) return fail("您已拥有该课程");
            List<JsonObject> in = where("carts", "userId", q.s("userId"), "goodsId", q.s("goodsId"));
            int n = Math.max(1, q.i("booknum"));
            if (in.isEmpty()) add("carts", obj("userId", q.s("userId"), "goodsId", num(g, "id"), "booknum", String.valueOf(n)));
            else if (str(g, "type").equals("3")) in.get(0).addProperty("booknum", String.valueOf((int) num(in.get(0), "booknum") + n));
            return ok("msg", "已加入购物车");
        });
        r("ykUser/myCart", q -> ok("ykCartList", arr(where("carts", "userId", q.s("id")).stream().map(c -> {
            JsonObject o = c.deepCopy(), g = goodsById(str(c, "goodsId"));
            JsonObject a = teacher(str(g, "authorId").split(",")[0]);
            g.add("ykAuthor", a);
            g.addProperty("authorName", str(a, "authorName"));
            o.add("ykGoods", g);
            return o;
        }).collect(Collectors.toList()))));
        r("ykCart/edit", q -> {
            JsonObject c = byId("carts", q.s("id"));
            if (c == null || q.i("booknum") < 1) return fail("购物车商品不存在");
            c.addProperty("booknum", String.valueOf(q.i("booknum")));
            return ok();
        });
        r("ykCart/remove", q -> removeIds("carts", q.s("ids"), c -> true) > 0 ? ok("msg", "已删除") : fail("购物车商品不存在"));
        r("ykOrder/appOrder", Server::appOrder);
        r("ykUser/myOrder", q -> {
            List<JsonObject> rows = filter(where("orders", "userId", q.s("id")), q, "orderStatus");
            Collections.reverse(rows);
            return ok("ykOrderList", arr(rows.stream().map(Server::order).collect(Collectors.toList())));
        });
        r("ykOrder/info", q -> { JsonObject o = byId("orders", q.s("id")); return o == null ? fail("订单不存在") : ok("ykOrder", order(o)); });
        r("ykOrder/remove", q -> removeIds("orders", q.s("ids"), o -> true) > 0 ? ok("msg", "订单已删除") : fail("订单不存在"));
        r("ykOrder/edit", q -> {
            JsonObject o = byId("orders", q.s("id"));
            if (o == null) return fail("订单不存在");
            if (num(o, "orderStatus") < 1) return fail("订单未支付");
            o.addProperty("orderStatus", 3);
            o.addProperty("updatetime", now());
            return ok("msg", "已确认收货");
        });

        // addresses, coupons, study cards, codes, feedback
        r("ykUserAddr/list", q -> page(q, where("addresses", "userId", q.s("userId"))));
        r("ykUserAddr/add", q -> {
            if (user(q, "userId") == null || !q.has("name") || !q.has("phone") || !q.has("addr")) return fail("请填写完整的收货信息");
            JsonObject a = q.has("id") ? byId("addresses", q.s("id")) : add("addresses", obj("userId", q.s("userId")));
            if (a == null) return fail("地址不存在");
            if (q.s("isdefault").equals("1")) where("addresses", "userId", q.s("userId")).forEach(x -> x.addProperty("isdefault", "0"));
            for (String k : new String[]{"name", "phone", "addr", "isdefault"}) a.addProperty(k, q.s(k).isEmpty() && k.equals("isdefault") ? "0" : q.s(k));
            return ok("msg", "保存成功");
        });
        r("ykUserAddr/remove", q -> removeIds("addresses", q.s("ids"), a -> true) > 0 ? ok("msg", "已删除") : fail("地址不存在"));
        r("ykUserCoupons/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject uc : where("userCoupons", "userId", q.s("userId"))) {
                JsonObject c = byId("coupons", str(uc, "couponId")).deepCopy();
                String st = str(uc, "status").equals("3") ? "3" : str(c, "endtime").compareTo(today()) < 0 ? "2" : "1";
                c.addProperty("status", st);
                rows.add(obj("id", str(uc, "id"), "ykCoupons", c));
            }
            JsonObject res = page(q, rows);
            res.addProperty("total", rows.stream().filter(x -> str(x.getAsJsonObject("ykCoupons"), "status").equals("1")).count());
            return res;
        });
        r("ykUserCoupons/add", q -> {
            List<JsonObject> c = where("coupons", "couponsNo", q.s("code"));
            if (c.isEmpty() || user(q, "userId") == null) return fail("优惠券码无效");
            if (str(c.get(0), "endtime").compareTo(today()) < 0) return fail("优惠券已过期");
            if (!where("userCoupons", "userId", q.s("userId"), "couponId", str(c.get(0), "id")).isEmpty()) return fail("已领取过该优惠券");
            add("userCoupons", obj("userId", q.s("userId"), "couponId", str(c.get(0), "id"), "status", "1"));
            return ok("msg", "领取成功");
        });
        r("ykUserLearn/list", q -> page(q, where("userCards", "userId", q.s("userId")).stream().map(uc -> {
            JsonObject c = byId("cards", str(uc, "cardId")).deepCopy();
            c.remove("password");
            c.addProperty("money", (int) num(uc, "money"));
            c.addProperty("status", num(uc, "money") > 0 && str(c, "endtime").compareTo(today()) >= 0 ? "1" : "2");
            return obj("id", str(uc, "id"), "ykLearn", c);
        }).collect(Collectors.toList())));
        r("ykUserLearn/add", q -> {
            List<JsonObject> c = where("cards", "learnNo", q.s("learnNo"), "password", q.s("password"));
            if (c.isEmpty() || user(q, "userId") == null) return fail("学习卡号或密码错误");
            if (!where("userCards", "cardId", str(c.get(0), "id")).isEmpty()) return fail("该学习卡已被激活");
            add("userCards", obj("userId", q.s("userId"), "cardId", str(c.get(0), "id"), "money", num(c.get(0), "money")));
            return ok("msg", "激活成功");
        });
        r("ykCourseCode/add", q -> activate(q, "courseCodes", "myGoods", "课程"));
        r("ykUserReal/add", q -> activate(q, "bankCodes", "userBanks", "题库"));
        r("ykFeedback/add", q -> {
            if (!q.has("content")) return fail("请填写反馈内容");
            add("feedback", obj("userId", q.s("userId"), "content", q.s("content"), "contact", q.s("contact"), "createtime", now()));
            return ok("msg", "感谢您的反馈");
        });
        r("ykFeedback/list", q -> page(q, where("feedback", "userId", q.s("userId"))));

        // schools and provinces
        r("ykSchoolLeixin/list", q -> page(q, t("schoolTypes")));
        r("ykSchoolZhuanye/list", q -> page(q, t("schoolMajors")));
        r("ykSchool/list", q -> {
            List<JsonObject> rows = new ArrayList<>(t("schools"));
            if (q.i("schoolleixin") > 0) rows.removeIf(s -> !str(s, "schoolleixin").equals(q.s("schoolleixin")));
            if (q.i("schoolzhuanye") > 0) rows.removeIf(s -> !inList(str(s, "schoolzhuanye"), q.s("schoolzhuanye")));
            return page(q, rows.stream().map(s -> school(s, q.s("userId"))).collect(Collectors.toList()));
        });
        r("ykSchool/info", q -> { JsonObject s = byId("schools", q.s("id")); return s == null ? fail("院校不存在") : ok("ykSchool", school(s, q.s("userId"))); });
        r("ykSchoolCollection/list", q -> page(q, where("schoolCollections", "userId", q.s("userId")).stream()
                .map(c -> obj("id", str(c, "id"), "ykSchool", school(byId("schools", str(c, "schoolId")), q.s("userId")))).collect(Collectors.toList())));
        r("ykSchoolCollection/add", q -> {
            if (user(q, "userId") == null || byId("schools", q.s("schoolId")) == null) return fail("院校不存在");
            if (where("schoolCollections", "userId", q.s("userId"), "schoolId", q.s("schoolId")).isEmpty())
                add("schoolCollections", obj("userId", q.s("userId"), "schoolId", q.s("schoolId")));
            return ok("msg", "收藏成功");
        });
        r("ykSchoolCollection/remove", q -> {
            t("schoolCollections").removeIf(c -> str(c, "userId").equals(q.s("userId")) && str(c, "schoolId").equals(q.s("schoolId")));
            return ok("msg", "已取消收藏");
        });
        r("ykProvince/list", q -> {
            List<JsonObject> rows = new ArrayList<>(t("provinces"));
            rows.sort(Comparator.comparing(p -> q.s("locahost").startsWith(str(p, "provinces")) ? 0 : 1));
            return page(q, rows);
        });
        r("ykProvince/info", q -> {
            List<JsonObject> p = where("provinces", "provinces", q.s("provinces"));
            return p.isEmpty() ? fail("省份不存在") : ok("data", p.get(0));
        });

        // question bank and practice
        r("ykRealTitle/freeTitle", q -> page(q, filter(where("papers", "free", "1"), q, "area", "rtType", "rtSchool", "nianfen", "proId")
                .stream().map(p -> { JsonObject o = p.deepCopy(); o.add("ykProfessional", prof(str(p, "proId"))); return o; }).collect(Collectors.toList())));
        r("ykUserReal/list", q -> page(q, where("userBanks", "userId", q.s("userId")).stream()
                .map(b -> obj("id", str(b, "id"), "ykGoods", goodsById(str(b, "goodsId")))).collect(Collectors.toList())));
        r("ykUserReal/list1", q -> {
            Map<String, JsonArray> chapters = new LinkedHashMap<>();
            for (JsonObject p : where("papers", "goodsId", q.s("bookId")))
                chapters.computeIfAbsent(str(p, "chapter"), k -> new JsonArray()).add(obj("id", num(p, "id"), "title", str(p, "title")));
            List<JsonObject> rows = new ArrayList<>();
            chapters.forEach((k, v) -> rows.add(obj("title", k, "realTitles", v)));
            return page(q, rows);
        });
        r("ykScore/add", q -> {
            JsonObject p = byId("papers", q.s("realTitlesId"));
            if (p == null || user(q, "userId") == null) return fail("试卷不存在");
            p.addProperty("rtpeoplenum", (int) num(p, "rtpeoplenum") + 1);
            return ok("ykScore", add("scores", obj("userId", q.s("userId"), "realTitlesId", num(p, "id"), "score", "0", "time", "0", "remarks", "0", "createtime", now())));
        });
        r("ykTitle/realtitles", q -> page(q, where("titles", "rtId", q.s("id")).stream().map(x -> question(x, q.s("userId"))).collect(Collectors.toList())));
        r("ykAnswerRecord/add", Server::submitAnswers);
        r("ykAnswerRecord/info", q -> { JsonObject s = byId("scores", q.s("id")); return s == null ? fail("记录不存在") : ok("ykScore", score(s)); });
        r("ykAnswerRecord/remove", q -> {
            t("answerRecords").removeIf(a -> inList(q.s("ids"), str(a, "scoreId")));
            return removeIds("scores", q.s("ids"), s -> true) > 0 ? ok("msg", "已删除") : fail("记录不存在");
        });
        r("ykScore/myScore", q -> {
            List<JsonObject> rows = new ArrayList<>(where("scores", "userId", q.s("userId")));
            Collections.reverse(rows);
            return page(q, rows.stream().map(s -> { JsonObject o = s.deepCopy(); o.add("ykRealTitle", byId("papers", str(s, "realTitlesId"))); return o; }).collect(Collectors.toList()));
        });
        r("ykScore/baogao", q -> {
            List<JsonObject> sc = where("scores", "userId", q.s("userId"));
            if (q.has("pId")) sc.removeIf(s -> !str(byId("papers", str(s, "realTitlesId")), "proId").equals(q.s("pId")));
            double minutes = sc.stream().mapToDouble(s -> num(s, "time")).sum();
            long days = sc.stream().map(s -> str(s, "createtime").substring(0, 10)).distinct().count();
            return ok("days", days, "minutes", Math.round(minutes), "times", sc.size());
        });
        r("ykErrorRecord/myError", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : where("errorRecords", "userId", q.s("userId"))) {
                JsonObject tq = question(byId("titles", str(e, "titleId")), q.s("userId"));
                if (q.has("titleTitl") && !str(tq, "titleTitl").contains(q.s("titleTitl"))) continue;
                JsonObject o = e.deepCopy();
                o.add("ykErrorRecords", arr(List.of(obj("id", str(e, "id"), "titleId", str(e, "titleId"), "ykTitle", tq))));
                rows.add(o);
            }
            return page(q, rows);
        });
        r("ykErrorRecord/remove", q -> removeIds("errorRecords", q.s("ids"), e -> true) > 0 ? ok("msg", "已移出错题本") : fail("记录不存在"));
        r("ykTitleCollection/addCollection", q -> {
            if (user(q, "userId") == null || byId("titles", q.s("titleId")) == null) return fail("题目不存在");
            if (where("titleCollections", "userId", q.s("userId"), "titleId", q.s("titleId")).isEmpty())
                add("titleCollections", obj("userId", q.s("userId"), "titleId", q.i("titleId"), "realtitle", q.s("realtitle")));
            return ok("msg", "收藏成功");
        });
        r("ykTitleCollection/delect", q -> {
            t("titleCollections").removeIf(c -> str(c, "userId").equals(q.s("userId")) && str(c, "titleId").equals(q.s("titleId")));
            return ok("msg", "已取消收藏");
        });
        r("ykTitleCollection/myCollection", q -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject c : where("titleCollections", "userId", q.s("userId"))) {
                JsonObject o = c.deepCopy();
                o.add("ykTitle", question(byId("titles", str(c, "titleId")), q.s("userId")));
                groups.computeIfAbsent(str(c, "realtitle"), k -> new JsonArray()).add(o);
            }
            List<JsonObject> rows = new ArrayList<>();
            groups.forEach((k, v) -> rows.add(obj("realtitle", k, "ykTitleCollections", v)));
            return page(q, rows);
        });

        // learning: chapters, videos, homework, Q&A
        r("ykCourse/list", q -> page(q, where("chapters", "goodsId", q.s("goodsId"), "pId", "0")));
        r("ykCourse/selectBypId", q -> ok("ykCourse", arr(where("chapters", "pId", q.s("id")))));
        r("ykVideo/list", q -> {
            JsonObject g = byId("goods", q.s("goodsId"));
            if (g == null) return fail("课程不存在");
            String author = str(teacher(str(g, "authorId").split(",")[0]), "authorName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject z : where("chapters", "goodsId", q.s("goodsId"), "pId", "0")) {
                JsonArray jie = new JsonArray();
                for (JsonObject j : where("chapters", "pId", str(z, "id"))) {
                    JsonObject o = j.deepCopy();
                    o.add("ykGoods", obj("id", num(g, "id"), "title", str(g, "title")));
                    List<JsonObject> v = where("videos", "jieId", str(j, "id"));
                    if (!v.isEmpty()) {
                        String u = encodeVideo(str(v.get(0), "url"));
                        o.add("ykVideo", obj("id", num(v.get(0), "id"), "thumbnail", str(v.get(0), "thumbnail"), "url1", u, "url2", u, "url3", u, "url4", u));
                    }
                    jie.add(o);
                }
                rows.add(obj("id", num(z, "id"), "zhang", str(z, "zhang"), "authorName", author, "ykCourses", jie));
            }
            return page(q, rows);
        });
        r("ykVideo/jieinfo", q -> {
            JsonObject j = byId("chapters", q.s("jieId"));
            if (j == null) return fail("章节不存在");
            JsonObject g = byId("goods", str(j, "goodsId"));
            return str(g, "free").equals("1") || owned(q.s("userId")).contains(str(g, "id")) ? ok() : fail("请先购买该课程");
        });
        r("ykUserVideo/add", q -> {
            if (user(q, "userId") == null) return fail("用户不存在");
            add("userVideos", obj("userId", q.s("userId"), "videoId", q.s("videoId"), "courseId", q.s("courseId"), "time", q.s("time"), "createtime", now()));
            return ok();
        });
        r("ykHomework/list", q -> page(q, where("homeworks", "jie", q.s("jie")).stream().map(h -> {
            JsonObject o = h.deepCopy();
            List<JsonObject> mine = where("userHomeworks", "userId", q.s("userId"), "hId", str(h, "id"));
            if (!mine.isEmpty()) o.add("ykUserHomework", mine.get(0));
            return o;
        }).collect(Collectors.toList())));
        r("ykHomework/add", q -> {
            if (byId("homeworks", q.s("hId")) == null || !q.has("zuoyeUrl")) return fail("请上传作业");
            t("userHomeworks").removeIf(h -> str(h, "userId").equals(q.s("userId")) && str(h, "hId").equals(q.s("hId")));
            JsonObject u = user(q, "userId");
            add("userHomeworks", obj("userId", q.s("userId"), "userName", str(u, "username"), "hId", q.i("hId"), "zuoyeUrl", q.s("zuoyeUrl"), "zuoyeTime", now(), "pigaiStatus", "0"));
            return ok("msg", "作业已提交");
        });
        r("ykHomework/myHomework", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject uh : filter(where("userHomeworks", "userId", q.s("userId")), q, "pigaiStatus")) {
                JsonObject h = byId("homeworks", str(uh, "hId")), jie = byId("chapters", str(h, "jie")), zhang = byId("chapters", str(jie, "pId"));
                if (q.has("goodId") && !str(jie, "goodsId").equals(q.s("goodId"))) continue;
                JsonObject o = uh.deepCopy();
                o.add("ykHomework", h);
                o.addProperty("jiename", str(jie, "jie"));
                o.addProperty("zhangname", str(zhang, "zhang"));
                rows.add(o);
            }
            return page(q, rows);
        });
        r("ykUserDayi/list", q -> page(q, where("dayi", "userId", q.s("userId"), "hId", q.s("hId"))));
        r("ykUserDayi/add", q -> {
            if (!q.has("wentiName")) return fail("请填写问题");
            add("dayi", obj("userId", q.s("userId"), "userName", str(user(q, "userId"), "username"), "hId", q.s("hId"), "wentiName", q.s("wentiName"),
                    "wentiMiaoshu", q.s("wentiMiaoshu"), "wentiContent", q.s("wentiContent"), "wentiTime", now(), "dayiStatus", "0", "dayiContent", ""));
            return ok("msg", "问题已提交");
        });
    }

    static String store(Req q) {
        String name = "files/up" + (++seq) + "." + q.ext;
        files.put(name, q.file);
        return base + name;
    }

    /** One-use activation code giving the user the code's goods (course codes, question-bank codes). */
    static JsonObject activate(Req q, String codes, String kind, String what) {
        List<JsonObject> c = where(codes, "code", q.s("code"));
        if (c.isEmpty() || user(q, "userId") == null) return fail(what + "激活码无效");
        if (c.get(0).has("usedBy")) return fail(what + "激活码已被使用");
        if (!where(kind, "userId", q.s("userId"), "goodsId", str(c.get(0), "goodsId")).isEmpty()) return fail("您已拥有该" + what);
        c.get(0).addProperty("usedBy", q.s("userId"));
        add(kind, obj("userId", q.s("userId"), "goodsId", num(c.get(0), "goodsId")));
        return ok("msg", what + "激活成功");
    }

    /** Order from goods or the cart: promotion, coupon and study card applied; a zero total completes it. */
    static JsonObject appOrder(Req q) {
        String uid = q.s("userId");
        if (user(q, "userId") == null) return fail("用户不存在");
        JsonArray items;
        try { items = JsonParser.parseString(q.s("ykordergoods")).getAsJsonArray(); } catch (RuntimeException e) { return fail("订单商品有误"); }
        if (items.size() == 0) return fail("请选择商品");
        double total = 0;
        boolean books = false;
        Map<String, double[]> promo = new HashMap<>();
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject g = byId("goods", str(e.getAsJsonObject(), "goodsId"));
            if (g == null) return fail("商品不存在");
            int n = Math.max(1, (int) num(e.getAsJsonObject(), "num"));
            total += num(g, "price") * n;
            books |= str(g, "type").equals("3");
            if (!str(g, "preferential").isEmpty())
                promo.computeIfAbsent(str(g, "preferential"), k -> new double[]{num(g, "preman"), num(g, "premoney"), 0})[2] += num(g, "price") * n;
            lines.add(obj("goodsId", str(g, "id"), "num", String.valueOf(n)));
        }
        if (books && (!q.has("useraddr") || !q.has("userphone"))) return fail("请选择收货地址");
        double discount = promo.values().stream().filter(p -> p[0] > 0 && p[2] >= p[0]).mapToDouble(p -> p[1]).sum();
        double coupon = 0;
        JsonObject uc = null;
        if (q.has("couponspId")) {
            List<JsonObject> l = where("userCoupons", "userId", uid, "couponId", q.s("couponspId"), "status", "1");
            JsonObject c = byId("coupons", q.s("couponspId"));
            if (l.isEmpty() || str(c, "endtime").compareTo(today()) < 0) return fail("优惠券不可用");
            uc = l.get(0);
            coupon = num(c, "money");
        }
        double due = Math.max(0, total - discount - coupon);
        // the study card is not named in the request: the client's payMoney tells how much of the card balance it used
        double cardBalance = where("userCards", "userId", uid).stream().mapToDouble(c -> num(c, "money")).sum();
        double learn = Math.min(cardBalance, Math.max(0, due - q.s("payMoney").transform(s -> s.isEmpty() ? due : Double.parseDouble(s))));
        double pay = Math.round((due - learn) * 100) / 100.0;
        JsonObject o = add("orders", obj("userId", uid, "orderNo", "YK" + System.currentTimeMillis() + seq, "orderStatus", 0, "payType", q.s("payType"),
                "payMoney", String.format("%.2f", pay), "coupons", coupon, "couponspId", q.s("couponspId"), "discount", discount, "learn", learn,
                "username", q.s("username"), "useraddr", q.s("useraddr"), "userphone", q.s("userphone"), "createtime", now(),
                "logistics", "", "logisticsno", "", "ykOrderGoods", lines));
        for (JsonElement e : lines) t("carts").removeIf(c -> str(c, "userId").equals(uid) && str(c, "goodsId").equals(str(e.getAsJsonObject(), "goodsId")));
        if (pay > 0) {
            // These pay parameters are fixed placeholders with no real prepay id or signature, so
            // neither WeChat Pay nor Alipay would accept them, unlike a backend that gets them
            // from the payment service.
            String payInfo = q.s("payType").equals("0")
                    ? G.toJson(obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "stub" + o.get("id"), "package", "Sign=WXPay", "noncestr", "stub", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub"))
                    : "app_id=stand-in&out_trade_no=" + str(o, "orderNo") + "&total_amount=" + str(o, "payMoney");
            return ok("msg", "请支付", "orderString", payInfo, "ykOrder", order(o));
        }
        // nothing to pay: the order is complete and the user has the goods
        o.addProperty("orderStatus", books ? 1 : 3);
        if (uc != null) uc.addProperty("status", "3");
        double left = learn;
        for (JsonObject c : where("userCards", "userId", uid)) {
            double use = Math.min(left, num(c, "money"));
            c.addProperty("money", (int) Math.round(num(c, "money") - use));
            left -= use;
        }
        for (JsonElement e : lines) {
            String gid = str(e.getAsJsonObject(), "goodsId");
            JsonObject g = byId("goods", gid);
            g.addProperty("buyNum", (int) num(g, "buyNum") + 1);
            if (!str(g, "type").equals("3") && where("myGoods", "userId", uid, "goodsId", gid).isEmpty())
                add("myGoods", obj("userId", uid, "goodsId", num(g, "id")));
        }
        return obj("code", 200, "msg", "订单已完成", "ykOrder", order(o));
    }

    /** Records one attempt's answers, marks them against the right answers, keeps wrong ones as mistakes. */
    static JsonObject submitAnswers(Req q) {
        JsonArray recs;
        try { recs = JsonParser.parseString(q.s("ykAnswerRecords")).getAsJsonArray(); } catch (RuntimeException e) { return fail("答题记录有误"); }
        if (recs.size() == 0) return fail("没有答题记录");
        JsonObject s = byId("scores", str(recs.get(0).getAsJsonObject(), "scoreId"));
        if (s == null) return fail("答题卡不存在");
        String uid = str(s, "userId");
        JsonObject paper = byId("papers", str(s, "realTitlesId"));
        t("answerRecords").removeIf(a -> str(a, "scoreId").equals(str(s, "id")));
        int right = 0, answered = 0;
        for (JsonElement e : recs) {
            JsonObject r = e.getAsJsonObject(), title = byId("titles", str(r, "titleId"));
            if (title == null) continue;
            String given = str(r, "remarks"), type = str(title, "titleTypeId"), complete;
            if (given.isEmpty()) complete = "0";
            else if ("1236".contains(type)) complete = (type.equals("6") ? given.equals(str(title, "zhengque")) : norm(given).equals(norm(str(title, "zhengque")))) ? "1" : "2";
            else complete = str(r, "complete").equals("2") ? "2" : "1";
            if (!complete.equals("0")) answered++;
            if (complete.equals("1")) right++;
            add("answerRecords", obj("titleId", str(title, "id"), "scoreId", num(s, "id"), "userId", uid, "titleType", type, "remarks", given, "complete", complete, "createtime", now()));
            if (complete.equals("2")) {
                t("errorRecords").removeIf(x -> str(x, "userId").equals(uid) && str(x, "titleId").equals(str(title, "id")));
                add("errorRecords", obj("userId", uid, "titleId", str(title, "id"), "realtitle", str(paper, "title"), "error", given, "createtime", now()));
            }
        }
        int all = where("titles", "rtId", str(s, "realTitlesId")).size();
        s.addProperty("score", String.valueOf(all == 0 ? 0 : Math.round(100.0 * right / all)));
        s.addProperty("time", q.has("time") ? q.s("time") : "0");
        s.addProperty("remarks", String.valueOf(answered));
        return ok("msg", "交卷成功", "ykScore", score(s));
    }
}
