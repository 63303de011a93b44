/*
 * Marker interface for items shown in the search list; SearchRecentAccountsHolder is one such row.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

public interface SearchRowItem {
}
