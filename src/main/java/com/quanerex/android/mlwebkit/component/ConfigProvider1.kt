/*
 * Provides the ComponentLoggerConfig by resolving its class from the injected container each time
 * the function is invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.config.ComponentLoggerConfig
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ConfigProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentLoggerConfig = container.resolve(ComponentLoggerConfig::class.java)
}
