/*
 * Has no fields, so a subscriber can only react to the event's arrival.
 */
package com.lanrario.yikaotianxia.event;

public class ClassEvent {
}
