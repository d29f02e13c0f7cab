/*
 * Event type with no fields; no use of it appears here.
 */
package com.lanrario.yikaotianxia.live;

public class PlayEvent {
}
