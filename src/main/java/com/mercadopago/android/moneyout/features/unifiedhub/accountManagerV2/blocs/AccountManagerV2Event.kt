/*
 * Sealed root type for account manager V2 events, with no members.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs

sealed class AccountManagerV2Event {}
