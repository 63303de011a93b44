/*
 * Stateless singleton implementing the search widget marker type, with one shared instance created
 * eagerly.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public final class SearchWidgetDefault implements SearchWidgetMarker {

    public static final SearchWidgetDefault instance = new SearchWidgetDefault();

    private SearchWidgetDefault() {
        // hide constructor
    }
}
