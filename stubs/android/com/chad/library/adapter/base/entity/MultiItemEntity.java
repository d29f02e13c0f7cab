// Stand-in for the list-adapter library's MultiItemEntity (2.x API): a small working replacement
// written from the app's callers. An item of a BaseMultiItemQuickAdapter names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
