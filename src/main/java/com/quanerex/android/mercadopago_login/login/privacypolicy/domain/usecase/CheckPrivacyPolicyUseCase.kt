/*
 * Resolves the privacy policy authorization, first from the value cached on the repository's local
 * data source and, when that is null, from the stored property for the catalog's team, which is
 * then written back to the cache. A storage result of type a.b is handed to onStorageFailure and
 * yields null. The resolved value picks the status, which is reported in an APP track event and
 * returned.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.local.storage.kvs.defaults.e
import com.quanerex.android.local.storage.provider.f
import com.quanerex.android.local.storage.result.a
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.entities.PrivacyPolicyStatus
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyCatalog
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.quanerex.android.mercadopago_login.login.tracking.DataTracker

class CheckPrivacyPolicyUseCase(
    private val repository: PrivacyPolicyRepository
) {
    private val tracker = DataTracker()
    fun checkAuthorization(): PrivacyPolicyStatus {
        val value = repository.localDataSource.cachedAuthorized
            ?: when (val storageResult = f.c(PrivacyPolicyCatalog.authorizedPropertyId, PrivacyPolicyCatalog.teamId)) {
                is a.c -> {
                    val storedValue = when (val readResult = (storageResult.b as e).f(null)) {
                        is a.b -> null
                        is a.c -> readResult.b as Boolean?
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Caching the read lets later calls skip storage, but a null read leaves the
                    // cache null, so the next call reads storage again.
                    repository.localDataSource.cachedAuthorized = storedValue
                    storedValue
                }
                is a.b -> {
                    repository.localDataSource.onStorageFailure.invoke(storageResult.b)
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }

        val status = if (value == null) {
            PrivacyPolicyStatus.UNAUTHORIZED
        } else {
            PrivacyPolicyStatus.AUTHORIZED
        }

        // The status name is lowercased, so AUTHORIZED is sent as "authorized".
        TrackBuilder(TrackType.APP, "/login/privacy_policy/check_authorization").withData("status", status.name.lowercase()).send()

        return status
    }
}
