/*
 * Empty marker interface shared by the account state singletons, closed and loading among them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account;

public interface DynamicAccountState {}
