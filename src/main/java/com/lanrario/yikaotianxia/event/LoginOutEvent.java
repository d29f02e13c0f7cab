package com.lanrario.yikaotianxia.event;

/**
 * 登出event
 */
public class LoginOutEvent {
}
