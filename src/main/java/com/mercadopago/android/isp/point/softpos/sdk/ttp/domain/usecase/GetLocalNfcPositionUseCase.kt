/*
 * Declares a use case that only holds an NfcRepository and defines no methods here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository

class GetLocalNfcPositionUseCase(
    private val localNfcPositionRepository: NfcRepository
)
