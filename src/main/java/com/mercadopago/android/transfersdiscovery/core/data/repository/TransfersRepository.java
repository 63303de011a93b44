/*
 * Declares no members, so implementing it requires no code at all.
 */
package com.mercadopago.android.transfersdiscovery.core.data.repository;

public interface TransfersRepository {
}
