/*
 * Supplies an AndroidVersionValidator, building a new one on every invocation. The validator needs
 * no arguments, so nothing is read from the resolver or from any module.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.AndroidVersionValidator

/**
 * [Crab Factory] Validation version Android
 */
internal object ValidateVersionAndroidFactory : (DependencyResolver) -> AndroidVersionValidator {

    override fun invoke(dependencyResolver: DependencyResolver): AndroidVersionValidator {
        return AndroidVersionValidator()
    }
}
