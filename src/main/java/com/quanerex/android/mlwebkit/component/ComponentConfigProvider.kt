/*
 * Function object that resolves LoggerConfig from the DI container on each call, deferring the
 * lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.utils.di.DI

class ComponentConfigProvider(private val di: DI) : () -> LoggerConfig {
    override fun invoke() = di.get(LoggerConfig::class.java)
}
