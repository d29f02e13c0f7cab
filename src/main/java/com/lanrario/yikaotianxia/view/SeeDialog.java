/*
 * A DialogFragment shown as a full-width sheet at the bottom of the screen, listing the titles of
 * the given ClassDetailsBean items numbered from 1 under a header with their count. setBeans and
 * setBackInterface must be called before the view is created, since onCreateView reads the list
 * once to build both the header and the adapter. The close line only calls back and leaves
 * dismissing to the listener; the dialog is made non-cancelable, so back and outside touches do
 * nothing.
 */
package com.lanrario.yikaotianxia.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the courses of a class. It closes only through the back interface.
 */
public class SeeDialog extends DialogFragment {

    public interface onBackInterface {
        void onCloseDialog();
    }

    @BindView(R.id.see_close_tv)
    TextView tvClose;
    @BindView(R.id.see_rv)
    RecyclerView mRv;

    /**
     * Starts as an empty list, so a sheet shown without setBeans has a header of "共0门课程" and no
     * rows.
     */
    private List<ClassDetailsBean> beans = new ArrayList<>();
    private onBackInterface backInterface;

    public void setBeans(List<ClassDetailsBean> beans) {
        // The list is kept as given; a null list would make onCreateView fail when it calls
        // size().
        this.beans = beans;
    }

    public void setBackInterface(onBackInterface backInterface) {
        this.backInterface = backInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_see, null);
        ButterKnife.bind(this, view);
        // With three items the header reads "共3门课程    ×".
        tvClose.setText("共" + beans.size() + "门课程    ×");
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(new BaseQuickAdapter<ClassDetailsBean, BaseViewHolder>(R.layout.item_see_class, beans) {
            @Override
            protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
                // Numbering comes from the adapter position, so the first row is "1. " followed by
                // its title.
                helper.setText(R.id.item_see_title_tv, (helper.getAdapterPosition() + 1) + ". " + item.getTitle());
            }
        });
        return view;
    }

    @OnClick(R.id.see_close_tv)
    public void onClick() {
        // Without a listener a click does nothing, and the sheet stays open.
        if (backInterface != null) {
            backInterface.onCloseDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window is configured in onStart, when the dialog's window exists; a MATCH_PARENT
        // width spans the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
    }
}
