/*
 * Wires the main post-advice use case. On each call, invoke takes five collaborators from the
 * ServiceLocator and passes them by position to PostAdviceUseCase. These are the repository, the
 * data plugin, a PostAdviceModel, and the analytics and tracking use cases.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.data.plugin.postadvice.PostAdviceDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceAnalyticsUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceTrackingUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase

internal object PostAdviceDomainModuleLoad1 : () -> PostAdviceUseCase {
    override fun invoke(): PostAdviceUseCase = ServiceLocator.instance.run {
        // The analytics and tracking use cases are the ones PostAdviceDomainModuleLoad2 and
        // PostAdviceDomainModuleLoad3 can build, and the repository is the one from
        // PostAdviceDataModuleLoad2. The locator must be able to supply all of them before this
        // factory runs.
        PostAdviceUseCase(
            get(PostAdviceRepository::class.java),
            get(PostAdviceDataPlugin::class.java),
            get(PostAdviceModel::class.java),
            get(PostAdviceAnalyticsUseCase::class.java),
            get(PostAdviceTrackingUseCase::class.java),
        )
    }
}
