/*
 * Declares an interface that has no methods of its own.
 */
package com.mercadopago.android.cardslist.detail.presentation.dialog;

public interface CardDetailDialog {
}
