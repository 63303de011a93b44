/*
 * Declares an empty interface, so implementing it adds no methods to honor.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard;

public interface BalanceCardItem {
}
