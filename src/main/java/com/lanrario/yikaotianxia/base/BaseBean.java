/*
 * Serializable generic container holding private Code, Message and Status fields.
 */
package com.lanrario.yikaotianxia.base;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {
    private int Code;
    private String Message;
    private String Status;
}
