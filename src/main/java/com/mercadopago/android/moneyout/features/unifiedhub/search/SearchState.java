/*
 * Marker interface for search screen states; SearchIdleState is its singleton idle case.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

public interface SearchState {
}
