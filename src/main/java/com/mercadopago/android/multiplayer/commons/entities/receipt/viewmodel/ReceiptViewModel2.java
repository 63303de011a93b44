package com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel;

/**
 * Empty interface with no members, so implementing it adds no behavior.
 */
public interface ReceiptViewModel2 {
}
