/*
 * Declares a marker interface that has no methods.
 */
package com.mercadopago.android.cardslist.detail.core.domain;

public interface CardDetailRepository {
}
