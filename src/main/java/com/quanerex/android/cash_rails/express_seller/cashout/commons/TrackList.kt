/*
 * Wraps an untyped item list; its private constructor blocks construction from outside the class.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.commons

class TrackList private constructor(val items: List<Any>) {

  companion object
}
