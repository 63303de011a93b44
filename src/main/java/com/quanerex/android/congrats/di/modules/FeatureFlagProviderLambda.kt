/*
 * Exposes the single FeatureFlagProvider object as a no-argument factory function.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.di.provider.FeatureFlagProvider

object FeatureFlagProviderLambda : () -> FeatureFlagProvider {
    override fun invoke(): FeatureFlagProvider = FeatureFlagProvider
}
