/*
 * Holds the settings the card form repositories need and exposes five repositories as lazy values.
 * RepositoryProvider creates each one on its first read, and it is cached afterwards.
 */
package com.quanerex.android.cardform.di.module

import com.quanerex.android.cardform.data.model.body.CardInfoDto
import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.restclient.RestClient

/**
 * Optional settings default to no session token, caching off, no locale, the third flag on and the
 * fourth flag off.
 */
class RepositoryModule2(
    val restClient: RestClient,
    val siteId: String,
    val flowId: String,
    val cardInfo: CardInfoDto?,
    val featureFlagOne: Boolean,
    val featureFlagTwo: Boolean,
    val sessionToken: String? = null,
    val enableCache: Boolean = false,
    val locale: String? = null,
    val featureFlagThree: Boolean = true,
    val featureFlagFour: Boolean = false,
    val deviceId: String,
    val excludedPayment: ExcludedPayment?,
    val customerId: String?) {

    /**
     * The numbers 0 to 4 select the branch in RepositoryProvider, so changing a number here
     * changes which repository this property returns.
     */
    val cardRepository: Lazy<Any> = lazy(RepositoryProvider(this, 0))

    val formRepository: Lazy<Any> = lazy(RepositoryProvider(this, 1))

    val paymentRepository: Lazy<Any> = lazy(RepositoryProvider(this, 2))

    val mappingRepository: Lazy<Any> = lazy(RepositoryProvider(this, 3))

    val installmentRepository: Lazy<Any> = lazy(RepositoryProvider(this, 4))
}
