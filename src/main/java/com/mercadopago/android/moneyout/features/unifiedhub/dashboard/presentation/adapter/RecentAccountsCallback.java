/*
 * Declares no methods; RecentAccountsAdapterListener implements it only as a type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter;

public interface RecentAccountsCallback {
}
