/*
 * Carries a session-expiry notice, with a flag saying whether a restart is needed and a message.
 * The no-argument form means no restart and an empty message.
 */
package com.alteza.app.data.event;

/**
 * AltezaApp OverdueSession
 */
public class AltezaEventAppOverdueSession {
    public boolean needRestart;
    public String message;

    public AltezaEventAppOverdueSession() {
        this(false, "");
    }

    public AltezaEventAppOverdueSession(boolean restart, String message) {
        this.needRestart = restart;
        this.message = message;
    }

}
