package com.alteza.app.data.event

/**
 * VIP 付款
 */
class AltezaEventVIPSuccess
