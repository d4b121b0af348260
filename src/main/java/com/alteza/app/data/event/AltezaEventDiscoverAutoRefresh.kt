package com.alteza.app.data.event

/**
 * 刷新发现界面列表
 */
class AltezaEventDiscoverAutoRefresh
