package com.alteza.app.data.event

/**
 * 幸运转盘活动
 */
class AltezaEventLotteryActivityChange
