/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.commons;

public final class CashoutCommons {
}
