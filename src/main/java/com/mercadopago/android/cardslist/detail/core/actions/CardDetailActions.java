/*
 * Declares a final class that has no members at all.
 */
package com.mercadopago.android.cardslist.detail.core.actions;

public final class CardDetailActions {
}
