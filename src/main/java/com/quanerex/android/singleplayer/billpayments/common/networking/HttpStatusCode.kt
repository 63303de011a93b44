/*
 * Names HTTP status codes compared by number; only 307 is defined.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

enum class HttpStatusCode(val code: Int) {
    TEMPORARY_REDIRECT(307),
}
