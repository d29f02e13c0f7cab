package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK conversation type. Only group conversations are used here.
 */
public enum TIMConversationType {
    Group
}
