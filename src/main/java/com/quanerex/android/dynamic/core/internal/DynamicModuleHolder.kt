/*
 * Pairs a NewDynamicManager with an InMemoryDynamicModules registry and keeps a mutable list for
 * pending modules.
 */
package com.quanerex.android.dynamic.core.internal

import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.core.NewDynamicManager

internal class DynamicModuleHolder(
    val dynamicManager: NewDynamicManager,
    val dynamicModules: InMemoryDynamicModules
) {

    val pendingModules: MutableList<Any> = mutableListOf()

}
