/*
 * Chooses the tap-to-pay flow to route to, returning RESTYLING when the restyling check passes and
 * STANDARD otherwise.
 */
package com.mercadopago.android.isp.point.softpos.features.router.domain.usecase

class GetRouteUseCase(
    private val isRestylingEnabledUseCase: IsRestylingEnabledUseCase
) {
    suspend operator fun invoke(deeplinkInformation: String): TTPFlow {
        deeplinkInformation.split("&")

        return if (isRestylingEnabledUseCase()) TTPFlow.RESTYLING else TTPFlow.STANDARD
    }
}
