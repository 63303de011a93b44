/*
 * Reads the NFC antenna position from one of two remote sources, chosen by a flag check, and maps
 * its position string onto NfcAntennaPosition.
 */
package com.mercadopago.android.isp.point.mpoc.tte.domain

import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationListener
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationReader
import com.quanerex.android.mpoc.domain.usecase.IsNfcPositionV2EnabledUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.NfcAntennaPosition

internal class GetRemoteNfcPositionUseCase(
    private val remoteNfcLocationRepository: NfcLocationReader,
    private val remoteNfcPositionRepositoryV2: NfcLocationListener,
    private val isNfcPositionV2EnabledUseCase: IsNfcPositionV2EnabledUseCase
) {

    /**
     * Returns null when the source gives no DTO, no position, or a string outside the listed
     * values; matching is case-sensitive, so "top" gives null.
     */
    suspend operator fun invoke(): NfcAntennaPosition? {
        // Checked on every call, so a changed flag switches the source without rebuilding this use
        // case.
        val isNfcPositionV2Enabled = isNfcPositionV2EnabledUseCase.isNfcPositionV2Enabled()
        val nfcPositionDto = if (!isNfcPositionV2Enabled) {
            remoteNfcLocationRepository.getNfcLocation()
        } else {
            remoteNfcPositionRepositoryV2.getNfcLocation()
        }
        // Remote values "UP" and "DOWN" are aliases of "TOP" and "BOTTOM"
        return nfcPositionDto?.position?.let { position ->
            when (position) {
                "TOP", "UP" -> NfcAntennaPosition.TOP
                "BOTTOM", "DOWN" -> NfcAntennaPosition.BOTTOM
                "MIDDLE" -> NfcAntennaPosition.MIDDLE
                else -> null
            }
        }
    }
}
