/*
 * Marker type for pin-entry states; it declares no methods.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

public interface PinEntryState {

}
