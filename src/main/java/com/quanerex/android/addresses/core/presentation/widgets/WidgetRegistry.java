/*
 * Singleton holding one static LinkedHashMap shared by all callers, which keeps its entries in
 * insertion order.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import java.util.LinkedHashMap;

public final class WidgetRegistry {
    public static final WidgetRegistry INSTANCE = new WidgetRegistry();
    public static final LinkedHashMap entries = new LinkedHashMap();

    private WidgetRegistry() {
    }
}
