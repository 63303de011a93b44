/*
 * Empty interface that declares no methods, so it serves only as a type.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view;

public interface GroupingCardsCallback {

}
