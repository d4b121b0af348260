package com.alteza.app.data.event

/**
 * 支付结束
 */
class AltezaEventPaySuccess
