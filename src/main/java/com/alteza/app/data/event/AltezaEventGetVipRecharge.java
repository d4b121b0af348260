package com.alteza.app.data.event;

/**
 * 支付管理事件
 * 收到Vip充值提示
 */
public class AltezaEventGetVipRecharge {



}
