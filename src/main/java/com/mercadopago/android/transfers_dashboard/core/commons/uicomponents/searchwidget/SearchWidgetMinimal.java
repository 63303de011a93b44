/*
 * Stateless singleton search widget style; its private constructor keeps the shared instance
 * unique.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public final class SearchWidgetMinimal implements SearchWidgetStyle {

    public static final SearchWidgetMinimal instance = new SearchWidgetMinimal();

    private SearchWidgetMinimal() {
        // hide constructor
    }
}
