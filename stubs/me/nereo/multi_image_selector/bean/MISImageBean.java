// Stands in for the image selector library's MISImageBean (see MultiImageSelectorActivity.java): one picture or
// video handed to a preview, under the field names the app's callers use.
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

public class MISImageBean implements Serializable {
    /** The picture's or the video's URL. */
    public String v;
    /** A video's cover. */
    public String y;
    /** true for a video. */
    public boolean x;
    /** The media id. */
    public long A;
    /** Locked (shown to VIP users only). */
    public boolean B;
    /** Width and height. */
    public int C;
    public int D;
}
