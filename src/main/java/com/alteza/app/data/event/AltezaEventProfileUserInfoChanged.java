package com.alteza.app.data.event;

/** Profile 用户信息改变 */
public class AltezaEventProfileUserInfoChanged {

}
