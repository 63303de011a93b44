/*
 * Declares no methods, so any class may implement it as a type.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment;

public interface SheetOptionsListener {
}
