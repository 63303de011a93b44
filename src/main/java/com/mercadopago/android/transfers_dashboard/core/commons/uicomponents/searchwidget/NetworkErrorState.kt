/*
 * Network failure variant holding its exception, printed as NetworkError(exception=...).
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

data class NetworkErrorState(val exception: Exception): SearchWidgetMarker {
    override fun toString(): String = "NetworkError(exception=$exception)"
}
