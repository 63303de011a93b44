/*
 * Stateless singleton style option for the search widget, alongside the expanded and minimal
 * styles.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public final class SearchWidgetCompact implements SearchWidgetStyle {

    public static final SearchWidgetCompact instance = new SearchWidgetCompact();

    private SearchWidgetCompact() {
        // hide constructor
    }
}
