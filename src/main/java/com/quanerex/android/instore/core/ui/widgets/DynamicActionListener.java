/*
 * Callback a widget calls with the DynamicAction the user clicked.
 */
package com.quanerex.android.instore.core.ui.widgets;

import com.quanerex.android.instore.dtos.DynamicAction;

public interface DynamicActionListener {
    void onDynamicActionClick(DynamicAction dynamicAction);
}
