/*
 * Starts a fire-and-forget coroutine on the IO dispatcher, which hops to the main dispatcher
 * before completing.
 */
package com.quanerex.android.navigationcp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun notifyCancel(handler: NavigationObserver?) {
    CoroutineScope(Dispatchers.IO).launch {
        withContext(Dispatchers.Main) {
        }
    }
}
