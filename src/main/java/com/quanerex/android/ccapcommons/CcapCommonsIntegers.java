/*
 * Holds three integer resource ids for button animation timings; callers resolve them through
 * Resources, and the class has no instances.
 */
package com.quanerex.android.ccapcommons;

public final class CcapCommonsIntegers {
    private CcapCommonsIntegers() {
    }

    public static int ccap_commons_button_animation_time_exploding = 2131492888;
    public static int ccap_commons_button_animation_time_filling = 2131492889;
    public static int ccap_commons_button_animation_time_turning_into_circle = 2131492890;
}
