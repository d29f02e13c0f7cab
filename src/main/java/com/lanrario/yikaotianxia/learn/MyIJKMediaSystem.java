package com.lanrario.yikaotianxia.learn;

/**
 * The engine the course player installs. The IJK player library is not available, so it plays
 * with the framework MediaPlayer, like MyJZMediaSystem, and takes the speed the same way.
 */
public class MyIJKMediaSystem extends MyJZMediaSystem {
}
