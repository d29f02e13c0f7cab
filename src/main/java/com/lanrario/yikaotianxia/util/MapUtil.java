/*
 * Holds one process-wide, insertion-ordered map of CardBean values keyed by string; it is null
 * until assigned.
 */
package com.lanrario.yikaotianxia.util;

import com.lanrario.yikaotianxia.test.CardBean;

import java.util.LinkedHashMap;

public class MapUtil {

    public static LinkedHashMap<String, CardBean> cardBeanMap ;
}
