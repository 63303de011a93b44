/*
 * Empty interface; RepositoryExtensions.getPixStatus casts its instances to QrPixRepositoryImpl.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories;

public interface PixRepository {
}
