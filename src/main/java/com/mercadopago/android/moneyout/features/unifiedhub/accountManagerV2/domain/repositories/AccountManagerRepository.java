/*
 * Empty interface with no methods, typing the account manager repository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.repositories;

public interface AccountManagerRepository {
}
