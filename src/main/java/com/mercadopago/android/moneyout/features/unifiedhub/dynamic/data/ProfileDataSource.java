/*
 * Empty interface with no members, so implementers are required to provide nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data;

public interface ProfileDataSource {}
