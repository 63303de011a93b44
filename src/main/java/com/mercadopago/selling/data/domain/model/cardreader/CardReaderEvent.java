/*
 * Empty marker interface shared by the card-reader events, so they can be handled as one type.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

public interface CardReaderEvent {
}
