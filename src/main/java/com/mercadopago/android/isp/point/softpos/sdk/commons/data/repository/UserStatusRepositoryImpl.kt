/*
 * Reports whether the user is marked legacy by reading one stored boolean flag through the
 * injected local storage data source.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository

class UserStatusRepositoryImpl(
    val localDataSource: LocalStorageDataSource
) : DomainRepository {

    suspend fun isUserLegacy(): Boolean {
        // Comparing with true makes a null result count as not legacy.
        return localDataSource.getBooleanData("is_user_legacy_ttp") == true
    }
}
