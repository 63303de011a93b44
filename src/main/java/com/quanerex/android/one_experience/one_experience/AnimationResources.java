/*
 * Holds the integer resource ids of four animations, two fades and two slides, with no instances
 * allowed.
 */
package com.quanerex.android.one_experience.one_experience;

public final class AnimationResources {
    public static int one_experience_fade_in = 2130772351;
    public static int one_experience_fade_out = 2130772352;
    public static int one_experience_slide_down = 2130772353;
    public static int one_experience_slide_up = 2130772354;

    private AnimationResources() {
    }
}
