package com.lanrario.yikaotianxia.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;

import java.util.List;

/**
 * Bottom sheet listing the courses of a class. It closes only through the back interface.
 */
public class SeeDialog extends DialogFragment {

    public interface onBackInterface {
        void onCloseDialog();
    }

    private List<ClassDetailsBean> beans;
    private onBackInterface backInterface;

    public void setBeans(List<ClassDetailsBean> beans) {
        this.beans = beans;
    }

    public void setBackInterface(onBackInterface backInterface) {
        this.backInterface = backInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = SizeUtils.dp2px(15);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView close = new TextView(getContext());
        close.setText("共" + beans.size() + "门课程    ×");
        close.setGravity(Gravity.END);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backInterface != null) {
                    backInterface.onCloseDialog();
                }
            }
        });
        root.addView(close);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < beans.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText((i + 1) + ". " + beans.get(i).getTitle());
            item.setPadding(padding, padding / 2, padding, padding / 2);
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(300)));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
    }
}
