/*
 * Provides the OfflineDeclineExceptionGenerator binding, built from a default attributes validator
 * with no module dependencies.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGeneratorImpl

internal object OfflineDeclineExceptionGeneratorFactory: Function1<DependencyResolver, OfflineDeclineExceptionGenerator> {
    /**
     * The declared interface return type means callers only see OfflineDeclineExceptionGenerator.
     * Each call pairs a new OfflineDeclineExceptionGeneratorImpl with a new
     * DefaultOfflineDeclineAttributesValidator, and nothing is resolved from a module.
     */
    override operator fun invoke(p1: DependencyResolver): OfflineDeclineExceptionGenerator = OfflineDeclineExceptionGeneratorImpl(DefaultOfflineDeclineAttributesValidator())
}
