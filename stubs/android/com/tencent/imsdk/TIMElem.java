package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK message element: one part of a TIMMessage.
 */
public abstract class TIMElem {
}
