package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceDomainModel
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceAnalyticsUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceTrackingUseCase
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase

/**
 * DI para o caso de uso de PostAdvice
 * 
 * Fornece o use case de PostAdvice com o repositório, o plugin,
 * o modelo de domínio e os use cases de analytics e tracking.
 */
internal object PostAdviceUseCaseProvider : () -> PostAdviceUseCase by {
    /**
     * Named arguments bind each dependency to its parameter, so reordering the constructor does
     * not swap them silently. This PostAdvicePlugin is the data.plugin.postadvice type, not the
     * payment.plugin.postadvice one that PostAdvicePluginProvider builds.
     */
    PostAdviceUseCase(
        postAdviceRepository = ServiceLocator.get(PostAdviceRepository::class.java),
        postAdvicePlugin = ServiceLocator.get(PostAdvicePlugin::class.java),
        postAdviceDomainModel = ServiceLocator.get(PostAdviceDomainModel::class.java),
        postAdviceAnalyticsUseCase = ServiceLocator.get(PostAdviceAnalyticsUseCase::class.java),
        postAdviceTrackingUseCase = ServiceLocator.get(PostAdviceTrackingUseCase::class.java)
    )
}
