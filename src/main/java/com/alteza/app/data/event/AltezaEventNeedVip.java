package com.alteza.app.data.event;

/**
 * 需要充值Vip提示
 */
public class AltezaEventNeedVip {


}
