/*
 * Asks the remote service for an order's cashout status and converts the reply into the domain
 * CheckStatus. The injected dependency is cast down to reach the service directly, and the service
 * result goes straight into the mapping lambda. A null reply yields null, and each nested part
 * stays null when it is absent.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutMapper
import com.quanerex.android.cash_rails.express_seller.cashout.data.DefaultCashoutRemoteDataSource
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutStatusRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CheckStatus
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.GenericError
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Icon
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Status

/**
 * Though typed as CashoutMapper, at runtime this must be a CashoutStatusRepositoryImpl whose
 * remoteDataSource is a DefaultCashoutRemoteDataSource, or checkStatus throws ClassCastException.
 */
class CheckStatusUseCase(
    private val checkStatusRepository: CashoutMapper,
) {

    /**
     * Status is matched by enum constant name, so a remote status with no same-named domain
     * constant throws IllegalArgumentException.
     */
    suspend fun checkStatus(
        orderId: String
    ): CheckStatus? =
        ((checkStatusRepository as CashoutStatusRepositoryImpl).remoteDataSource as DefaultCashoutRemoteDataSource)
            .service
            .checkStatus(orderId)?.let { model ->
            CheckStatus(
                congrat = model.congrat,
                error = model.error,
                retryTime = model.retryTime,
                status = model.status?.let { Status.valueOf(it.name) },
                components = model.components?.let {
                    // The button is built only when a primary button exists, but track is passed
                    // to W4.c even when it is null.
                    GenericError(
                        button = it.buttons?.primary?.let { primary -> S4.d(primary) },
                        description = it.description,
                        icon = it.icon?.let { iconModel ->
                            Icon(
                                status = iconModel.status,
                                name = iconModel.name
                            )
                        },
                        title = it.title,
                        toolbar = it.toolbar,
                        track = W4.c(it.track)
                    )
                }
            )
        }

}
