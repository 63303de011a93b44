/*
 * Works out where the device's NFC antenna sits. It reads a remote configuration for the current
 * manufacturer and model, and falls back to a locally stored position. A non-null configuration is
 * searched, and any position found is written to the cache. A success without a configuration
 * reads the cache, but only on a 304 code. The search runs one coroutine per antenna position
 * list, and a shared CompletableDeferred receives the first match or null.
 */
package com.quanerex.android.mpoc.data.repository.nfclocation

import com.quanerex.android.mpoc.data.datasource.keeper.KeeperConfigurationDataSource
import com.quanerex.android.mpoc.data.datasource.model.response.nfclocation.KeeperNfcDeviceConfig
import com.quanerex.android.mpoc.data.dto.request.keeper.KeeperRequestDto
import com.quanerex.android.mpoc.data.repository.nfclocation.model.DeviceInfo
import com.quanerex.android.mpoc.data.repository.nfclocation.model.NfcAntennaPosition
import com.quanerex.android.mpoc.data.repository.nfclocation.model.NfcLocation
import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationListener
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationWriter
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * The writer serves both as the cache read on 304 and as the store for newly found positions.
 */
class NfcPositionV2RepositoryImpl(
    private val remoteNfcLocationDataSource: KeeperConfigurationDataSource,
    private val cacheRepository: NfcLocationWriter,
    private val deviceInfo: DeviceInfo,
    private val loggerRepository: MpocLogger
) : NfcLocationListener {

    override suspend fun getNfcLocation(): NfcLocation? {
        return when (
            val keeperConfig = remoteNfcLocationDataSource.getConfiguration(
                forceNetwork = false,
                KeeperRequestDto(
                    sessionId = KEEPER_SESSION
                ),
                keeperModel = KeeperNfcDeviceConfig::class.java
            )
        ) {
            is Success -> {
                // A Success can still carry no configuration body; that case goes to the cache
                // path along with the response code.
                val data = keeperConfig.data?.configuration

                if (data != null) {
                    val positionByKeeper = searchPositionInKeeperConfig(data)
                    log("positionByKeeper: $positionByKeeper")
                    positionByKeeper
                } else {
                    val positionByLastCache = getPositionFromCache(keeperConfig.code)
                    log("positionByLastCache: $positionByLastCache")
                    positionByLastCache
                }
            }

            is ApiExceptionWrapper -> {
                // Request failures return null, so the caller gets no NfcLocation at all, not even
                // the model or manufacturer.
                log("keeper error, code: ${keeperConfig.exception}")
                null
            }
        }
    }

    private suspend fun getPositionFromCache(code: Int): NfcLocation {
        // Only 304 reuses the stored position. Any other code, or an empty stored string, leaves
        // the antenna position null, while model and manufacturer still come from deviceInfo.
        val cachedPosition = if (code == 304) {
            val storedPosition = cacheRepository.getNfcAntennaPosition()

            if (!storedPosition.isNullOrEmpty()) storedPosition else null
        } else {
            null
        }

        return NfcLocation(
            antennaPosition = cachedPosition,
            model = deviceInfo.model,
            blackListDevices = emptyList(),
            manufacturer = deviceInfo.manufacturer
        )
    }

    private suspend fun searchPositionInKeeperConfig(
        keeperConfig: KeeperNfcDeviceConfig
    ): NfcLocation {
        val manufacturerData = keeperConfig.manufacturers
            ?.firstOrNull {
                // A manufacturer entry with a null name never matches; the comparison ignores
                // case, so "ACME" matches "acme".
                it.manufacturer?.equals(deviceInfo.manufacturer, ignoreCase = true) ?: false
            }

        val result = manufacturerData?.let { manufacturer ->
            val devicesPosition = listOf(
                Pair(manufacturer.top ?: emptyList(), NfcAntennaPosition.TOP),
                Pair(manufacturer.middle ?: emptyList(), NfcAntennaPosition.MIDDLE),
                Pair(manufacturer.bottom ?: emptyList(), NfcAntennaPosition.BOTTOM)
            )
            // Searches every position in parallel; the first match wins and the other searches are cancelled.
            coroutineScope {
                // complete succeeds only once, so the first search to find the model fixes the
                // result and later completions are ignored.
                val deviceFound = CompletableDeferred<Pair<String, NfcAntennaPosition?>?>()
                val searches = devicesPosition.map { position ->
                    launch { findModelWithPosition(position, deviceFound) }
                }
                // Without this watcher, await would hang when no list contains the model; once all
                // three searches end, it completes with null.
                launch {
                    searches.joinAll()
                    deviceFound.complete(null)
                }
                // Cancelling the remaining searches lets coroutineScope return without waiting for
                // them to finish scanning their lists.
                deviceFound.await().also { searches.forEach { it.cancel() } }
            }
        }

        // Only a found position is saved. With no matching manufacturer or model, the cache is
        // left untouched and antennaPosition is null.
        val antennaPositionFromAPI = result?.second?.let { conf ->
            cacheRepository.saveNfcAntennaPosition(conf.value)
            conf.value
        }

        return NfcLocation(
            antennaPosition = antennaPositionFromAPI,
            model = deviceInfo.model,
            blackListDevices = keeperConfig.blackList,
            manufacturer = deviceInfo.manufacturer
        )
    }

    // Completes [coroutine] with the first device name that contains the current model.
    private suspend fun CoroutineScope.findModelWithPosition(
        devicesInfo: Pair<List<String>, NfcAntennaPosition?>,
        coroutine: CompletableDeferred<Pair<String, NfcAntennaPosition?>?>
    ) {
        // Matching is by substring: with model "X1", the name "X1 Pro" matches, so a short model
        // can match a longer name.
        devicesInfo.first.forEach { deviceName ->
            if (deviceName.contains(deviceInfo.model)) {
                coroutine.complete(Pair(deviceName, devicesInfo.second))
                return
            }

            // The isActive check and yield let a cancelled search stop between names and give the
            // sibling searches a turn.
            if (!isActive) return
            yield()
        }
    }

    fun log(message: String) {
        loggerRepository.writeMposLog("${NfcPositionV2RepositoryImpl::class.java.simpleName} -> $message")
    }

    companion object {
        /**
         * Session id sent with every configuration request made by getNfcLocation.
         */
        private const val KEEPER_SESSION = "SOFTPOS_NFC_POSITIONS_V2"
    }
}
