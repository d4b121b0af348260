package com.alteza.app.data.event;

/** 返回首页 */
public class AltezaEventAppBackToMainPage {

}
