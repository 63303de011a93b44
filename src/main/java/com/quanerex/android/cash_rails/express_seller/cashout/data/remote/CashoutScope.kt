/*
 * Pairs each scope with a string segment, each non-empty one ending in a slash.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote

enum class CashoutScope(val value: String) {
  BETA("beta/"), OMEGA("omega/"), PROD("")
}
