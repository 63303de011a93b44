/*
 * Fetches this device's NFC antenna position from a remote keeper configuration, with caching off,
 * and pairs it with the device model. On success, the first antenna entry listing the device model
 * supplies the position. Failing that, a 304 answer falls back to the locally stored position. Any
 * position found is written back to local storage so a later 304 can reuse it. A failed call
 * yields null.
 */
package com.quanerex.android.mpoc.data.repository.nfclocation

import com.quanerex.android.mpoc.data.datasource.keeper.KeeperConfigurationDataSource
import com.quanerex.android.mpoc.data.datasource.model.response.nfclocation.KeeperNfcConfigurationResponse
import com.quanerex.android.mpoc.data.datasource.storageprovider.LocalStorageDataSource
import com.quanerex.android.mpoc.data.dto.request.keeper.KeeperRequestDto
import com.quanerex.android.mpoc.data.repository.nfclocation.model.NfcLocation
import com.quanerex.android.mpoc.domain.model.keeper.KeeperModel
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationReader
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success

class NfcLocationRepositoryImpl(
    private val remoteNfcLocationDataSource: KeeperConfigurationDataSource,
    private val localStorageDataSource: LocalStorageDataSource,
    private val deviceModel: String
) : NfcLocationReader {

    override suspend fun getNfcLocation(): NfcLocation? {
        val request = KeeperRequestDto(KEY_SOFTPOS_NFC)

        // Success always yields an NfcLocation, even when antennaPosition ends up null; only
        // ApiExceptionWrapper makes the whole result null.
        return when (
            val result = remoteNfcLocationDataSource.getConfiguration(
                cache = false,
                request = request,
                responseClass = KeeperNfcConfigurationResponse::class.java
            )
        ) {
            is Success -> NfcLocation(
                antennaPosition = handleKeeperSuccess(
                    keeperModel = result.data as KeeperModel?,
                    httpCode = result.code
                ),
                deviceModel = deviceModel
            )
            is ApiExceptionWrapper -> null
        }
    }

    private suspend fun handleKeeperSuccess(
        keeperModel: KeeperModel?,
        httpCode: Int
    ): String? {
        // If several entries list the same model, the first one in list order wins.
        val keeperConfiguration = keeperModel?.configuration as KeeperNfcConfigurationResponse?
        val positionFromKeeper = keeperConfiguration
            ?.antennasConfiguration
            ?.firstOrNull { it.models.contains(deviceModel) }
            ?.position

        // E.g. model not listed with code 200 gives null and saves nothing; with code 304 and
        // saved "A", it returns "A" and stores it again.
        return (positionFromKeeper ?: getSavedPositionIfNotModified(httpCode))
            .also { position -> position?.let { localStorageDataSource.setData(KEY_NFC_ANTENNA_POSITION, position) } }
    }

    // The stored position is only reused when the keeper answered "not modified".
    private suspend fun getSavedPositionIfNotModified(httpCode: Int): String? {
        // An empty saved string counts as no saved position.
        return if (httpCode == HTTP_NOT_MODIFIED) {
            (localStorageDataSource.getData(KEY_NFC_ANTENNA_POSITION) as String?)
                ?.takeIf { savedPosition -> savedPosition.isNotEmpty() }
        } else {
            null
        }
    }

    companion object {
        /**
         * The remote configuration key and the local storage key are separate names.
         */
        private const val KEY_SOFTPOS_NFC = "SOFTPOS_NFC_POSITIONS"
        private const val KEY_NFC_ANTENNA_POSITION = "nfc_antenna_position"
        private const val HTTP_NOT_MODIFIED = 304
    }
}
