/*
 * Shared instance that holds one plain object, created on its first read.
 */
package com.quanerex.android.nfcpayments.flows.util

class LazyHolder {
    val lazyValue: Any by lazy { Any() }

    companion object {
        val instance = LazyHolder()
    }
}
