/*
 * Marker interface with no members; the back, clear and submit singletons implement it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

public interface SearchEvent2 {
}
