/*
 * Exception that can carry a redirect deeplink, which is null by default.
 */
package com.quanerex.android.cashout.common.old

class InvalidAccessException(val redirectDeeplink: String? = null) : Exception()
