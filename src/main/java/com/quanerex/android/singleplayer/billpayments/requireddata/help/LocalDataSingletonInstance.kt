/*
 * Supplies the shared LocalData held by LocalDataSingletonHolder each time the function is
 * invoked.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.help

internal object LocalDataSingletonInstance : () -> LocalData {
    override fun invoke(): LocalData {
        return LocalDataSingletonHolder.instance
    }
}
