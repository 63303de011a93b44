/*
 * Empty interface; implementers gain only a shared supertype and no methods.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model;

public interface SweepingAccountsContainerModel {
}
