/*
 * Collects the animation resource ids of the modals-engine module, such as the dimmer fade and
 * slide animations and two interpolators, as static int fields that code passes to
 * resource-loading calls.
 */
package com.quanerex.android.modalsengine;

/**
 * Holds the generated R.anim resources for the modals-engine module.
 */
public final class AnimationResources {

    /**
     * The constructor is private so the class is never instantiated and only serves as a holder of
     * static ids.
     */
    private AnimationResources() { }

    public static int modals_engine_accelerate_interpolator = 2130772275;
    public static int modals_engine_decelerate_interpolator = 2130772276;
    public static int modals_engine_ease_in_dimmer = 2130772277;
    public static int modals_engine_ease_in_from_bottom = 2130772278;
    public static int modals_engine_ease_out_dimmer = 2130772279;
    public static int modals_engine_ease_out_from_top = 2130772280;

}
