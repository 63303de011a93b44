/*
 * Fetches the device's NFC antenna location from one of two sources and turns it into an
 * NfcDeviceInfo tagged with the KEEPER source. The V2 flag chooses the source. The raw position
 * value is then mapped onto NfcAntennaPosition, and any missing data gets an empty default.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.quanerex.android.mpoc.data.repository.nfclocation.model.NfcLocation
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationListener
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationReader
import com.quanerex.android.mpoc.domain.usecase.IsNfcPositionV2EnabledUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.NfcDeviceInfo

class GetRemoteNfcPositionV2UseCase(
    private val remoteNfcPositionRepository: NfcLocationReader,
    private val remoteNfcPositionV2Repository: NfcLocationListener,
    private val isNfcPositionV2EnabledUseCase: IsNfcPositionV2EnabledUseCase
) {
    suspend operator fun invoke(): NfcDeviceInfo {
        // With the V2 flag off, the location comes from the NfcLocationReader; with the flag on,
        // it comes from the NfcLocationListener.
        val nfcLocation: NfcLocation? = if (isNfcPositionV2EnabledUseCase.isNfcPositionV2Enabled().not()) {
            remoteNfcPositionRepository.getNfcLocation()
        } else {
            remoteNfcPositionV2Repository.getNfcLocation()
        }

        // A position equal to TOP's position value becomes UP, and one equal to BOTTOM's becomes
        // DOWN. Any other value is matched against each entry's position, and no match or a null
        // location gives UNKNOWN.
        val position = when (nfcLocation?.position) {
            null -> NfcAntennaPosition.UNKNOWN
            NfcAntennaPosition.TOP.position -> NfcAntennaPosition.UP
            NfcAntennaPosition.BOTTOM.position -> NfcAntennaPosition.DOWN
            else -> NfcAntennaPosition.entries.firstOrNull { it.position == nfcLocation?.position }
                ?: NfcAntennaPosition.UNKNOWN
        }

        // A null location still yields a full result: empty model and manufacturer strings, an
        // UNKNOWN position and an empty blocked-manufacturers list.
        return NfcDeviceInfo(
            NfcDeviceInfo.DeviceSpecs(
                model = nfcLocation?.model ?: "",
                position = position,
                manufacturer = nfcLocation?.manufacturer ?: ""
            ),
            source = NfcDeviceInfo.Source.KEEPER,
            manufacturersBlocked = nfcLocation?.manufacturersBlocked ?: emptyList()
        )
    }
}
