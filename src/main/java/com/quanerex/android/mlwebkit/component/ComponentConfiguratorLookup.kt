/*
 * Function object that resolves ComponentConfigurator from the DI container on each call,
 * deferring the lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.startup.ComponentConfigurator
import com.quanerex.android.mlwebkit.utils.di.DI

class ComponentConfiguratorLookup(private val di: DI) : () -> ComponentConfigurator{
    override fun invoke() = di.get(ComponentConfigurator::class.java)
}
