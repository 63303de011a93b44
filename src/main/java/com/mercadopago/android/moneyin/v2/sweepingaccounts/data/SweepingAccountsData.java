/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data;

public interface SweepingAccountsData {
}
