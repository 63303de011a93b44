/*
 * Methodless marker type, used as the listener type that ColorPaletteAdapter takes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

public interface ColorPaletteListener {
}
