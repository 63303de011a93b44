/*
 * Declares the card detail view contract, which extends c and adds no methods.
 */
package com.mercadopago.android.cardslist.detail.presentation.presenter;

public interface CardDetailView extends com.quanerex.android.uicomponents.mvp.c {
}
