package com.alteza.app.data.event;

/**
 * 收到应用IM更新访问限制的通知
 * 应用IM访问权限更新
 */
public class AltezaEventIMFreeUpdate {


}
