/*
 * Holds the local data source so use cases can reach its cache and failure callback.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository

import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyLocalDataSource

internal class PrivacyPolicyRepository(
    val localDataSource: PrivacyPolicyLocalDataSource
)
