/*
 * Empty interface that declares no methods; ErrorStatus and SuccessStatus implement it to share
 * one type.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public interface StatusCallback {
}
