/*
 * Saves the button's x and y position through storage, cast to FabCacheStore.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabCacheStore

internal suspend fun MaxwellRiveFABManager.persistPosition(x: Float, y: Float) {
    (storage as FabCacheStore).savePosition(x, y)
}
