package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK custom element: bytes the app defines.
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
