package com.alteza.app.data.event;

/**
 * AltezaApp 会话列表未读消息数量改变
 */
public class AltezaEventChatSnapUnreadCountChanged {


}
