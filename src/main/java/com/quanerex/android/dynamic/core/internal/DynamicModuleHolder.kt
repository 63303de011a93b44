/*
 * Bundles a DynamicManager and a DynamicFeatureMarker with an initially empty mutable list of
 * pending modules.
 */
package com.quanerex.android.dynamic.core.internal

import com.quanerex.android.dynamic.core.DynamicFeatureMarker
import com.quanerex.android.dynamic.core.DynamicManager

internal class DynamicModuleHolder(
    val dynamicManager: DynamicManager,
    val dynamicModules: DynamicFeatureMarker
) {

    val pendingModules: MutableList<Any> = mutableListOf()

}
