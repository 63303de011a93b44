/*
 * Declares nothing, so implementers need not provide any method for it.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories.payment;

public interface PaymentRepository {
}
