/*
 * Implements FeatureChecker so the feature always reports as disabled, without any lookup.
 */
package com.mercadopago.selling.core.featurechecker

class SellingFrameworkFeatureCheckerRepositoryImpl : FeatureChecker {
    override suspend fun isFeatureEnabled(): Boolean = false
}
