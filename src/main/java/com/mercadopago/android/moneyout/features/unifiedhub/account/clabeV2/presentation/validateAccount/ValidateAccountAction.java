/*
 * Empty interface for validate-account actions, one of which is GoBack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount;

public interface ValidateAccountAction {
}
