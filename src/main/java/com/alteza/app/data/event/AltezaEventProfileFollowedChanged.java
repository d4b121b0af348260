package com.alteza.app.data.event;

/** Profile 关注状态改变 */
public class AltezaEventProfileFollowedChanged {

}
