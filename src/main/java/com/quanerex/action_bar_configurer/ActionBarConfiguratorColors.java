/*
 * Holds three color resource id values as public static ints; ActionBarColorConfig returns the
 * background and white ones from its getters.
 */
package com.quanerex.action_bar_configurer;

public final class ActionBarConfiguratorColors {
    public static int action_bar_configurator_background_color = 2131099675;
    public static int action_bar_configurator_gray_800_color_solid = 2131099676;
    public static int action_bar_configurator_white_color = 2131099677;

    private ActionBarConfiguratorColors() {
    }
}
