/*
 * Keeps its entries in a LinkedHashMap, so iteration follows insertion order.
 */
package com.quanerex.android.pay_preference.di.util;

import java.util.LinkedHashMap;

public final class DependencyRegistry {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
