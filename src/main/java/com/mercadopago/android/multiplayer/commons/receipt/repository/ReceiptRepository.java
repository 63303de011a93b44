package com.mercadopago.android.multiplayer.commons.receipt.repository;

/**
 * Empty interface with no members, so implementing it adds no behavior.
 */
public interface ReceiptRepository {
}
