/*
 * Stateless singleton style value for the search widget; the private constructor keeps one
 * instance.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public final class SearchWidgetExpanded implements SearchWidgetStyle {

    public static final SearchWidgetExpanded instance = new SearchWidgetExpanded();

    private SearchWidgetExpanded() {
        // hide constructor
    }
}
