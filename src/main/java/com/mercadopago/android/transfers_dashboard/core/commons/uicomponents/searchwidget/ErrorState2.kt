/*
 * Error variant carrying an exception; toString prints it as Error(exception=...).
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

data class ErrorState2(val exception: Exception): SearchWidgetMarker {
    override fun toString(): String = "Error(exception=$exception)"
}
