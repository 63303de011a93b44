/*
 * Carries only a public, mutable action listener reference and no other state.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_.list;

import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalActionListener;

public final class FilterModalSwitchList {

    public FilterModalActionListener listener;
}
