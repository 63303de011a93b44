/*
 * Groups the local get and set, the remote V2 lookup and the initiative use cases in one data
 * class, which gives it equality over all four.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

data class NfcAntennaPositionUseCase(
    private val getLocalNfcPositionUseCase: GetLocalNfcPositionUseCase,
    private val setLocalNfcPositionUseCase: SetLocalNfcPositionUseCase,
    private val getRemoteNfcPositionV2UseCase: GetRemoteNfcPositionV2UseCase,
    private val getNfcAntennaInitiativeUseCase: GetNfcAntennaInitiativeUseCase
)
