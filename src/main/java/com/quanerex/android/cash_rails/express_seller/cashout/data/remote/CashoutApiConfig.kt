/*
 * Holds a single base URL string, read through baseUrl, with no other behavior.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote

class CashoutApiConfig (val baseUrl: String) {}
