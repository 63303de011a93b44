/*
 * Component delegate contract for a radio control that adds a single update call.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.radio_control;

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate;

public interface RadioControlCallback extends ComponentDelegate {
    void update();
}
