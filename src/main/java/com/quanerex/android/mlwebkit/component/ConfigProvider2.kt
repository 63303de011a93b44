/*
 * Wraps a container lookup of ComponentLoggerConfig in a Function0, so the lookup runs only when
 * invoke is called.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.config.ComponentLoggerConfig
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ConfigProvider2(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentLoggerConfig = container.resolve(ComponentLoggerConfig::class.java)
}
