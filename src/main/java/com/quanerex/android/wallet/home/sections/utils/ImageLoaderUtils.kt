package com.quanerex.android.wallet.home.sections.utils

import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object ImageLoaderUtils {

    /**
     * The lazy value is computed once per process. Later reads reuse that first result.
     */
    private val enabledFlag = lazy { FeatureFlagChecker.isFeatureEnabled("OD_IMAGE_LOADER", false) }

    // Reads the flag so that the lazy value gets evaluated.
    @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER")
    fun initialize(loader: ImageLoader) {
        val enabled = enabledFlag.value
    }
}
