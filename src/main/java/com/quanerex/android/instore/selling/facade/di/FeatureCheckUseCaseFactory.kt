/*
 * Builds a FeatureCheckUseCase on each invoke, passing the registered FeatureChecker as its
 * featureCheckerDelegate.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.FeatureCheckUseCase
import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.di.impl.ServiceLocator

object FeatureCheckUseCaseFactory : () -> FeatureCheckUseCase {
    /**
     * FeatureCheckerFactory in this package produces a FeatureCheckerImpl for that type.
     */
    override fun invoke(): FeatureCheckUseCase =
        FeatureCheckUseCase(featureCheckerDelegate = ServiceLocator.get(
            FeatureChecker::class.java) as FeatureChecker)
}
