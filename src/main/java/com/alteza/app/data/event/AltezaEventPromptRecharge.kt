package com.alteza.app.data.event

/**
 * 提示充值
 */
class AltezaEventPromptRecharge(val fromType: Int)
