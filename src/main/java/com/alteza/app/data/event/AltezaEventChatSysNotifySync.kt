package com.alteza.app.data.event

/**
 * 会话列表主页点击系统通知
 */
class AltezaEventChatSysNotifySync
