/*
 * Callback a widget calls with the Action the user clicked.
 */
package com.quanerex.android.instore.core.ui.widgets;

import com.quanerex.android.instore.dtos.Action;

public interface ActionListener {
    void onActionClick(Action action);
}
