/*
 * Maps three thread choices to the kotlinx coroutine dispatcher each runs on: Main, IO or Default.
 */
package com.quanerex.android.on.demand.resources.core.ktx

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

enum class ThreadSubscription(val dispatcher: CoroutineDispatcher) {
    MAIN(Dispatchers.Main),
    IO(Dispatchers.IO),
    DEFAULT(Dispatchers.Default)
}
