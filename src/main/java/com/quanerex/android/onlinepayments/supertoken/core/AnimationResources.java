/*
 * Holds fixed animation resource IDs as static ints; the private constructor blocks instances, so
 * the class is used only statically.
 */
package com.quanerex.android.onlinepayments.supertoken.core;

import androidx.annotation.AnimRes;

public final class AnimationResources {

    private AnimationResources() {
    }

    @AnimRes
    public static int supertoken_fade_in_animation = 2130772434;
    @AnimRes
    public static int supertoken_slide_down_bottom = 2130772435;
    @AnimRes
    public static int supertoken_slide_in_bottom = 2130772436;
}
