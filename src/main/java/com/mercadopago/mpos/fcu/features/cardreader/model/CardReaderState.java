/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model;

public interface CardReaderState {
}
