/*
 * Empty interface that declares no methods; implementing it only tags a type as an adapter
 * callback.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter;

public interface AccountsAdapterCallback {
}
