/*
 * Lets callers needing a plain function get the ObservableHeightConfig, which is fetched from the
 * container on every invocation.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.config.observable.ObservableHeightConfig
import com.quanerex.android.mlwebkit.utils.di.DI

/** Resolves the [ObservableHeightConfig] from [di]. */
class ObservableConfigProvider(
    val di: DI
) : () -> ObservableHeightConfig {
    override operator fun invoke(): ObservableHeightConfig = di.get(ObservableHeightConfig::class.java)
}
