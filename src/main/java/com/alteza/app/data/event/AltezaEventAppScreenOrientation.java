/*
 * Records one screen rotation as an old and a new quarter-turn value, stamped with the time the
 * event object was built.
 */
package com.alteza.app.data.event;

/**
 * AltezaApp ScreenOrientation
 * 屏幕旋转角度
 */
public class AltezaEventAppScreenOrientation {
    public enum Degree {
        d_0, d_90, d_180, d_270;

        /**
         * Only exact 0, 90, 180 or 270 match a constant. Any other angle, such as 45, 360 or -90,
         * falls back to d_0.
         */
        public static Degree get(int degree) {
            if (degree == 0) {
                return d_0;
            } else if (degree == 90) {
                return d_90;
            } else if (degree == 180) {
                return d_180;
            } else if (degree == 270) {
                return d_270;
            }
            return d_0;
        }
    }

    /**
     * Wall-clock milliseconds, taken when the object is constructed rather than when it is
     * handled.
     */
    public long eventTime = System.currentTimeMillis();
    public Degree oldOrientation;
    public Degree currOrientation;

    public AltezaEventAppScreenOrientation(Degree oldOrientation, Degree currOrientation) {
        this.oldOrientation = oldOrientation;
        this.currOrientation = currOrientation;
    }

}
