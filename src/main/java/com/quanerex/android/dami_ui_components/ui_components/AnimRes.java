/*
 * Uninstantiable holder of named int animation identifiers, one public static field each.
 */
package com.quanerex.android.dami_ui_components.ui_components;

public final class AnimRes {
    private AnimRes () {}
    /**
     * Not final, so not compile-time constants, and they cannot be switch case labels.
     */
    public static int dami_ui_components_amount_scale = 2130772129;
    public static int dami_ui_components_cycle_7 = 2130772130;
    public static int dami_ui_components_cycle_interpolator_amount = 2130772131;
    public static int dami_ui_components_generic_modal_slide_in_up = 2130772132;
    public static int dami_ui_components_generic_modal_slide_out_down = 2130772133;
    public static int dami_ui_components_shake = 2130772134;
}
