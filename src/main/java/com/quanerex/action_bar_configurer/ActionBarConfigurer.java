/*
 * Implements Configurable for the action bar: its configure step constructs an
 * ActionBarColorConfig and reads ActionBarConstants.DEFAULT_STYLE, keeping no state on the
 * instance between calls.
 */
package com.quanerex.action_bar_configurer;

import android.content.Context;

import com.quanerex.action_bar_configurer.config.ActionBarColorConfig;
import com.quanerex.android.action.bar.ActionBarConstants;
import com.quanerex.android.configuration.manager.Configurable;

public final class ActionBarConfigurer implements Configurable {
    @Override
    public void configure(Context context) {
        new ActionBarColorConfig();
        int defaultStyle = ActionBarConstants.DEFAULT_STYLE;
    }
}
