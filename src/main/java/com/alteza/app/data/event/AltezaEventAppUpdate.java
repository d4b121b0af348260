package com.alteza.app.data.event;

/**
 * AltezaApp Update
 * 升级提醒
 */
public class AltezaEventAppUpdate {


}
