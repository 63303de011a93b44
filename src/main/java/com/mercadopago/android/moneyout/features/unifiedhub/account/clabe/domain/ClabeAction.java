/*
 * Empty interface implemented by the load, reset, submit and update-account actions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain;

public interface ClabeAction {
}
