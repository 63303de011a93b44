/*
 * Implements ActionBarColors by returning fixed ids from ActionBarConfiguratorColors: the
 * background color id for the background and the white color id for the title. Both getters are
 * final and read no instance state, so every instance answers the same.
 */
package com.quanerex.action_bar_configurer.config;

import com.quanerex.action_bar_configurer.ActionBarConfiguratorColors;
import com.quanerex.android.action.bar.ActionBarColors;

public final class ActionBarColorConfig implements ActionBarColors {
    @Override
    public final int getBackgroundColor() {
        return ActionBarConfiguratorColors.action_bar_configurator_background_color;
    }

    @Override
    public final int getTitleColor() {
        return ActionBarConfiguratorColors.action_bar_configurator_white_color;
    }
}
