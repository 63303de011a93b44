/*
 * Holds a mutable attempt count that BaseAuthenticationStarter raises on each start.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.starter.counter

class AttemptsCounter {

    var count: Int = 0

    companion object
}
