/*
 * Holds DEFAULT_MODE, a static int set to 0 when the class initializes.
 */
package com.quanerex.android.ui_sections.utils.camera;

public class CameraConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        "release".toLowerCase();
    }
}
