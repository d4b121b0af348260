/*
 * Provides a static method that does nothing when called.
 */
package com.alteza.app.base;

public class NoOpHelper {
    public static void noOp() {
    }
}
