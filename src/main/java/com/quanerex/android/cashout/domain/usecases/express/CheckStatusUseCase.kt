/*
 * Fetches an order's status through the remote service's checkStatus and maps the DTO into a
 * CheckStatus, copying congrat, error and retryTime unchanged and rebuilding the status and an
 * optional GenericError from the DTO's components.
 */
package com.quanerex.android.cashout.domain.usecases.express

import com.google.android.gms.internal.mlkit_vision_face.e5
import com.google.android.gms.internal.mlkit_vision_face.f5
import com.quanerex.android.cashout.data.dtos.checkstatus.CheckStatusDTO
import com.quanerex.android.cashout.data.repositories.express.ExpressRepository
import com.quanerex.android.cashout.data.repositories.express.ExpressRepositoryImpl
import com.quanerex.android.cashout.domain.models.GenericError
import com.quanerex.android.cashout.domain.models.Icon
import com.quanerex.android.cashout.domain.models.Status
import com.quanerex.android.cashout.domain.models.checkstatus.CheckStatus
import com.quanerex.android.cashout.framework.retrofit.express.ExpressRemoteDataSource

class CheckStatusUseCase(
    val checkStatusRepository: ExpressRepository
) {
    /**
     * The repository must be an ExpressRepositoryImpl whose dataSource is an
     * ExpressRemoteDataSource, otherwise the casts throw ClassCastException; a null DTO makes the
     * result null.
     */
    suspend operator fun invoke(orderId: String?): CheckStatus? {
        // Goes straight to the remote data source backing the repository
        val dto: CheckStatusDTO? =
            ((checkStatusRepository as ExpressRepositoryImpl).dataSource as ExpressRemoteDataSource).service
                .checkStatus(orderId)
        return dto?.let {
            CheckStatus(
                it.congrat,
                it.error,
                it.retryTime,
                it.status?.let { status -> Status.valueOf(status.name) },
                it.components?.let { components ->
                    GenericError(
                        components.buttons?.primary?.let { primary -> e5.c(primary) },
                        components.description,
                        components.icon?.let { icon -> Icon(icon.status, icon.name) },
                        components.title,
                        components.toolbar,
                        f5.b(components.track)
                    )
                }
            )
        }
    }
}
