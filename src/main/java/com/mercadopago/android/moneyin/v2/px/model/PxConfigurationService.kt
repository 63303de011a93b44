/*
 * Suspending lookup of a user's PxConfiguration for an amount; the result can be null.
 */
package com.mercadopago.android.moneyin.v2.px.model

interface PxConfigurationService {
    suspend fun getPxConfiguration(userId: String, amount: Double): PxConfiguration?
}
