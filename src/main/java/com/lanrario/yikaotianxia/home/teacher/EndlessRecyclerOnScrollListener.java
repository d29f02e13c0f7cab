/*
 * Calls the abstract onLoadMore when scrolling stops with the last item fully visible, but only if
 * the latest onScrolled call had a positive horizontal delta. onScrolled records that direction in
 * isSlidingToLeft and onScrollStateChanged reads it. The RecyclerView's layout manager must be a
 * LinearLayoutManager, or the cast fails.
 */
package com.lanrario.yikaotianxia.home.teacher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//自定义一个RecyclerView.OnScrollListener类

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingToLeft = false;

    @Override

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        //当不滑动时

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            //获取最后一个完全显示的itemPosition
            int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();

            int itemCount = linearManager.getItemCount();


            // 判断是否滚动到底部，并且是向左滚动
            if (lastItemPosition == (itemCount - 1) && isSlidingToLeft) {
                //加载更多功能的代码

                onLoadMore();

            }

        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        // This is overwritten on every scroll event, so only the last delta before the list goes
        // idle counts; a dx of zero counts as false.
        isSlidingToLeft = dx > 0;

    }

    public abstract void onLoadMore();

}
