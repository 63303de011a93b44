/*
 * Marker type for pin-entry events; it declares no methods.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

public interface PinEntryEvent {
}
