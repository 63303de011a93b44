/*
 * Pairs a Status with an untyped payload; toString labels it DataResult.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.extensions

data class DataResult2(val status: Status, val data: Any?) {

    override fun toString(): String {
        return "DataResult(status=$status, data=$data)"
    }
}
