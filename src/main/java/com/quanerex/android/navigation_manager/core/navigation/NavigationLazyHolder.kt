/*
 * Wraps the NavigationDefaults singleton in a lazy property, resolved on first read.
 */
package com.quanerex.android.navigation_manager.core.navigation

class NavigationLazyHolder {
    val lazyValue by lazy {
        NavigationDefaults
    }

    companion object
}
