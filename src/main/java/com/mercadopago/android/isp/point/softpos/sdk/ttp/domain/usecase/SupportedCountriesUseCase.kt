/*
 * Exposes a fixed list of supported site ids that holds only MLB.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal class SupportedCountriesUseCase(
    private val sessionRepository: SessionInfoSource
) {

    val supportedCountries = listOf("MLB")
}
