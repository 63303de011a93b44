/*
 * Empty marker type implemented by SearchRecentAccountsConfig.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

public interface SearchRecentAccountsContract {
}
