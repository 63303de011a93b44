/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt;

public interface ReceiptItem {
}
