package com.alteza.app.data.event

/**
 * 支付充值项缓存更新
 */
class AltezaEventPayOptionsCacheUpdate
