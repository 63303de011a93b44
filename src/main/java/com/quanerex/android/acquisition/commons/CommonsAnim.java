/*
 * Resource ids for fade-in and fade-out animations, held as non-final static ints.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsAnim {
    public static int commons_fade_in = 2132148225;
    public static int commons_fade_out = 2132148226;

    private CommonsAnim() {
    }
}
