/*
 * Asks the tip repository to enable tips and maps the outcome to a TipsResult. A non-null response
 * gives its tipEnabled flag, and a null response or an error gives an ErrorResult. The fold
 * callbacks store their result in tipState, which invoke then returns.
 */
package com.mercadopago.mpos.fcu.domain.usecases.tip

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalDeviceStore
import com.mercadopago.mpos.fcu.domain.repositories.ReceiptRepository
import com.mercadopago.mpos.fcu.domain.repositories.TipRepositoryImpl
import com.mercadopago.mpos.fcu.features.tips.TipsResult
import com.mercadopago.mpos.fcu.features.tips.analytics.AnalyticsError
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.utils.network.fold

class SetStateTipUseCase(
    private val stateTipRepository: ReceiptRepository,
    private val localTipsRepository: LocalDeviceStore
) {

    private var tipState: TipsResult? = null

    /**
     * Requires stateTipRepository to be a TipRepositoryImpl; any other ReceiptRepository makes the
     * cast below throw ClassCastException.
     */
    suspend operator fun invoke(): TipsResult {
        // Reset first so a result from an earlier call can't be returned if no fold callback
        // assigns it.
        tipState = null
        (stateTipRepository as TipRepositoryImpl).setTipEnable().fold(
            { stateTipResponse ->
                tipState = if (stateTipResponse != null) {
                    TipsResult.SuccessResult(stateTipResponse.tipEnabled)
                } else {
                    TipsResult.ErrorResult(AnalyticsError.OtherSource("null response error"))
                }
            },
            { error ->
                val analyticsError = if (error.kind == PointApiError.Kind.NETWORK) {
                    // Only NETWORK-kind errors become NetworkSource; every other kind becomes
                    // OtherSource, and both keep the error message.
                    AnalyticsError.NetworkSource(error.message)
                } else {
                    AnalyticsError.OtherSource(error.message)
                }
                tipState = TipsResult.ErrorResult(analyticsError)
            }
        )
        // Fallback for when fold ran neither callback and tipState is still null.
        return tipState ?: TipsResult.ErrorResult(AnalyticsError.OtherSource("result cant be set"))
    }
}
