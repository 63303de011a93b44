/*
 * Empty interface with no methods, typing the account manager domain models.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models;

public interface AccountManagerModel {
}
