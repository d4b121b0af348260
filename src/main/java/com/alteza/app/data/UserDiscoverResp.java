/*
 * Holds the discover reply; discover_detail carries the UserDiscover.
 */
package com.alteza.app.data;

public class UserDiscoverResp {
    public UserDiscover discover_detail;
}
