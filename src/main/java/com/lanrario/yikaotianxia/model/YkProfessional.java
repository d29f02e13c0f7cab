package com.lanrario.yikaotianxia.model;

/**
 * A major ("ykProfessional") inside goods read with Gson; proItype kept as text.
 */
public class YkProfessional {
    private String name;
    private String proItype;  //0 统考, 1 校考

    public String getName() {
        return name;
    }

    public String getProItype() {
        return proItype;
    }
}
