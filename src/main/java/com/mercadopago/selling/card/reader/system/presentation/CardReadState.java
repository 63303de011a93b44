/*
 * Marker type for card-read states; it declares no methods.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public interface CardReadState {
}
