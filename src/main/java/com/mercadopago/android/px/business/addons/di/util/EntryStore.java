/*
 * Wraps one public raw LinkedHashMap, so entries keep their insertion order.
 */
package com.mercadopago.android.px.business.addons.di.util;

import java.util.LinkedHashMap;

public final class EntryStore {
    public final LinkedHashMap entries;

    public EntryStore() {
        this.entries = new LinkedHashMap();
    }
}
