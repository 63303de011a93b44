/*
 * Holds one public static int value; the private constructor blocks creating instances.
 */
package com.quanerex.android.loyalty;

public final class Layouts {
    public static int loy_layout_main = 2131626950;

    private Layouts() {
    }
}
