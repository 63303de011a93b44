/*
 * Holds one process-wide mutable list in a static field; the class has a single instance and
 * cannot be constructed elsewhere.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.presentation.util;

import java.util.ArrayList;

public final class SharedItemsHolder {

    public static final SharedItemsHolder INSTANCE = new SharedItemsHolder();

    public static final ArrayList items = new ArrayList();

    private SharedItemsHolder() {
    }
}
