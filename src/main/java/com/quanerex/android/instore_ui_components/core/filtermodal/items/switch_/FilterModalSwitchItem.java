/*
 * Holds a switch listener, a raw item list and a switch-state map. The map is created once and is
 * final, while the listener and items are public and reassignable.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_;

import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalSwitchListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class  FilterModalSwitchItem {

    public FilterModalSwitchListener listener;
    public final HashMap switchStates = new HashMap<>();
    public ArrayList items;
}
