/*
 * Packages the configuration service's getVersionBlacklist request as a suspending no-argument
 * function, so it can be passed wherever such a request-producing lambda is expected.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistResponse
import retrofit2.Response

internal class GetVersionBlacklistCall(
    private val repository: VersionBlacklistRepositoryImpl
) : suspend () -> Response<VersionBlacklistResponse> {
    /**
     * configurationService is read from the repository each time the function is invoked.
     */
    override suspend fun invoke(): Response<VersionBlacklistResponse> = repository.configurationService
        .getVersionBlacklist()
}
