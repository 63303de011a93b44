/*
 * Empty marker type for search widget variants, implemented by SearchWidgetDefault.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public interface SearchWidgetMarker {
}
