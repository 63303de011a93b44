/*
 * Holds one shared, mutable list, items, reachable statically; the private constructor leaves
 * INSTANCE as the class's only object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util;

import java.util.ArrayList;

public final class PendingItems {

    public static final PendingItems INSTANCE = new PendingItems();

    public static final ArrayList items = new ArrayList<>();

    private PendingItems() {
    }
}
