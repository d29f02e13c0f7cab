package com.lanrario.yikaotianxia.util;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ValidateUtils {

    /** How many leading bytes of a video file are scrambled, and the byte they are XORed with. */
    private static final int HEAD_SIZE = 1024;
    private static final byte KEY = (byte) 0x5A;

    public static boolean isMobileSimple(String phone) {
        return RegexUtils.isMobileSimple(phone);
    }

    /**
     * Toggles the hiding of a downloaded video: its first HEAD_SIZE bytes are XORed with KEY, so
     * a hidden file does not play and a second call restores it. The new state is stored under
     * the path in SPUtils (true = hidden). Returns false if the file cannot be read or written.
     */
    public static boolean encrypt(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            byte[] head = new byte[(int) Math.min(HEAD_SIZE, file.length())];
            file.readFully(head);
            for (int i = 0; i < head.length; i++) {
                head[i] ^= KEY;
            }
            file.seek(0);
            file.write(head);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        SPUtils.getInstance().put(path, !SPUtils.getInstance().getBoolean(path));
        return true;
    }
}
