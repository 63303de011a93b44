/*
 * Looks up a fragment class for an engine type; the result may be null.
 */
package com.quanerex.android.navigation_manager.core.navigation

import com.quanerex.android.navigation_manager.core.model.EngineType

interface WebKitFragmentProvider{
    fun getFragmentClass(engineType: EngineType): Class<*>?
}
