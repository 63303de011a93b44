/*
 * Holds one coroutine scope whose work runs on the main dispatcher.
 */
package com.quanerex.android.navigation_manager.tabbar.util.odr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class ResourceScopeHolder {
    val scope = CoroutineScope(Dispatchers.Main)

    companion object
}
