/*
 * Constructs a new FeatureCheckerImpl on every invoke and exposes it as FeatureChecker.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.core.featurechecker.FeatureCheckerImpl

object FeatureCheckerFactory : () -> FeatureChecker {
    override fun invoke(): FeatureChecker = FeatureCheckerImpl()
}
