package com.mercadopago.android.moneyout.features.commons.domain.repositories;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface CommonsRepository {
}
