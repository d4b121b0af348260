package com.alteza.app.data;

/** The reply to a do-not-disturb change: the mode now in force (1 on, 0 off). */
public class DisturbResp {
    public int disturb;
}
