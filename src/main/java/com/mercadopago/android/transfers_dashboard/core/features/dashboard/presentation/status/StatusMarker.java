/*
 * Empty interface that declares no methods, so implementing it only tags a type as a status.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public interface StatusMarker {
}
