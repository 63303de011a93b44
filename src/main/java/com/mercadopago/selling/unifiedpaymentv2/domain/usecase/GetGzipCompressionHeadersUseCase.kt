/*
 * Maps the injected feature checker's answer to an encoding value: "gzip" when its feature is
 * enabled, null when it is not.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.core.featurechecker.FeatureChecker

class GetGzipCompressionHeadersUseCase(private val sellingFrameworkFeatureCheckerRepository: FeatureChecker) {

    suspend operator fun invoke(): String? {
        return if (sellingFrameworkFeatureCheckerRepository.isFeatureEnabled()) GZIP_ENCODING else null
    }

    companion object {
        internal const val GZIP_ENCODING = "gzip"
    }
}
