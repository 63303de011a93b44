/*
 * Empty marker type shared by the compact, expanded and minimal widget styles.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public interface SearchWidgetStyle {
}
