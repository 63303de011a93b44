/*
 * Contract for reacting to a click on a parsed action result.
 */
package com.quanerex.android.instore_ui_components.core.action;

import android.view.View;

public interface ActionClickHandler {
    void onActionClick(ActionResult result, View view, TrackingListener listener);
}
