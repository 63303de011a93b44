/*
 * Methodless marker type, used as the listener type BottomSheetMenuAdapter takes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

public interface MenuOptionListener {
}
