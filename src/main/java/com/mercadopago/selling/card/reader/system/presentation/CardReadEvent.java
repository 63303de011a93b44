/*
 * Marker type for card-read events; it declares no methods.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public interface CardReadEvent {

}
