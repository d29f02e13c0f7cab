package com.lanrario.yikaotianxia.bean;

import java.io.Serializable;

/**
 * The question type ("ykTitleType") of a reported question; no field is read.
 */
public class YkTitleTypeBean implements Serializable {
}
