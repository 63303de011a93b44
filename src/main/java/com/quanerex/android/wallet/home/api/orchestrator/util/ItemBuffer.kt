/*
 * Pairs a mutable item list with a counter that starts at zero.
 */
package com.quanerex.android.wallet.home.api.orchestrator.util

internal class ItemBuffer(

    val list: MutableList<Any> = mutableListOf()

) {
    var counter: Int = 0
}
