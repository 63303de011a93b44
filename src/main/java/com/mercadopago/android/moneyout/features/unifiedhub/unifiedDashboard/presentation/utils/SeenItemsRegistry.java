/*
 * Keeps one static, insertion-ordered set that any code can reach directly; the private
 * constructor leaves INSTANCE as the only object of this class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.utils;

import java.util.LinkedHashSet;

public final class SeenItemsRegistry {

    public static final SeenItemsRegistry INSTANCE = new SeenItemsRegistry();

    public static final LinkedHashSet seenItems = new LinkedHashSet<>();

    private SeenItemsRegistry() {
    }
}
