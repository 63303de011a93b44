/*
 * Builds a description of the connected card reader by combining what the device reports with a
 * remote configuration. A lazily resolved connected-reader use case supplies the paired device and
 * receives the built model. startReaderUpdate and pairing wrap its calls in cold flows.
 * createReader reads serial, app version, battery and supported reading methods from the device.
 * It then picks the config variant whose POI type matches the device type and whose reading
 * methods differ least, and falls back field by field to the top-level config. The result is kept
 * in a companion field shared by all instances.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.BluetoothPoiVendor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.KeyExchange
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.Processor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ReadingMethods
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderConfig
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderVariant
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.newland.app.commons.utils.ReadingMethodsUtils
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import com.mercadopago.selling.di.impl.ServiceInjector
import com.newland.mtype.DeviceType
import kotlinx.coroutines.flow.flow
import java.util.LinkedList

abstract class ReaderManager {
    companion object {
        /**
         * Shared by every ReaderManager instance and overwritten by each createReader call that
         * finds a connected reader, even with null.
         */
        private var lastConnectedReaderModel: ConnectedReaderModel? = null
    }

    /**
     * Resolved on first access through ConnectedReaderFactory, so the use case must be registered
     * in the injector before any method here runs.
     */
    private val connectedReaderService: ConnectedReaderUseCase by lazy(ConnectedReaderFactory)

    /**
     * Cold flow: the update runs once per collector and emits its single result.
     */
    fun startReaderUpdate(config: ReaderConfig) = flow {
        emit(
            connectedReaderService.updateConnectedReader(
                config
            )
        )
    }

    fun pairing() = flow {
        emit(connectedReaderService.pairingReader())
    }

    suspend fun createReader(config: ReaderConfig): ConnectedReaderModel? {
        // Without a connected reader, nothing is built or stored, and the shared last model keeps
        // its previous value.
        val dModel = connectedReaderService.getConnectedReader() ?: return null
        val readerModel = NewlandRepository.getDeviceModel()?.let { device ->
            val deviceParamsBytes: ByteArray? = try {
                // Read errors are swallowed, so a failure only leaves hardwareVersion and pkiState
                // null.
                device.getDeviceParams(0x9f77)?.getValue(0x9f77)
            } catch (e: Exception) {
                null
            }
            // The regex strips leading zeros, and its lookahead keeps one zero when the string is
            // all zeros: "000A1" becomes "A1", and "0000" becomes "0".
            val deviceParamsHex: String? = deviceParamsBytes?.let { bytes ->
                com.newland.mtype.util.c.hexString(bytes).replaceFirst("^0+(?!$)".toRegex(), "")
            }
            val deviceInfo = device.deviceInfo
            val serialNumber = deviceInfo.sn
            val appVer = deviceInfo.appVer
            val electricBattery = device.batteryInfo.electricBattery
            // The battery is a numeric string out of 100, so "85" gives 0.85. A null, empty or
            // non-digit value such as "85.5" gives 0.
            val deviceBattery: Float =
                if (org.apache.commons.lang3.StringUtils.isNumeric(electricBattery)) electricBattery!!.toFloat() / 100.0F else 0.0F

            val deviceReadingMethods = LinkedList<ReadingMethods>().apply {
                if (deviceInfo.isSupportMagCard) add(ReadingMethods.SWIPE)
                if (deviceInfo.isSupportICCard) add(ReadingMethods.CHIP)
                // Contactless support adds both NFC reading methods.
                if (deviceInfo.isSupportQuickPass) {
                    add(ReadingMethods.SWIPE_NFC)
                    add(ReadingMethods.CHIP_NFC)
                }
            }

            val deviceType: DeviceType = deviceInfo.pid

            // Comprobamos que readingMethods y poiType no sean nulos
            var minDifferences = ReadingMethodsUtils.countDifferences(config.readingMethods, deviceReadingMethods)
            val variantWithReadingMethods = config.variants?.let {
                var bestVariant: ReaderVariant? = null

                for (variant in it) {
                    variant.readingMethods?.let { variantReadingMethods ->
                        variant.poiType?.let { poiType ->
                            val poiTypePattern = "^NEWLAND_%s(-[A-Z]+)*".format(deviceType)
                            if (poiType.toString().matches(poiTypePattern.toRegex())) {
                                val differences = ReadingMethodsUtils.countDifferences(variantReadingMethods, deviceReadingMethods)

                                if (differences <= minDifferences) {
                                    bestVariant = variant
                                    minDifferences = differences
                                }
                            }
                        }
                    }
                }

                bestVariant
            }

            // The variant's value is used first, then the config's, then UNKNOWN. Most fields
            // below follow the same precedence.
            val keyExchange = variantWithReadingMethods?.keyExchange
                ?: config.keyExchange ?: KeyExchange.UNKNOWN

            ConnectedReaderModel(
                poiType = variantWithReadingMethods?.poiType ?: config.poiType ?: PoiType.UNKNOWN,
                serialNumber = serialNumber!!,
                deviceAddress = dModel.address,
                kernelVersion = "Manual ABECS – Rev7",
                appVersion = appVer!!,
                firmwareVersion = variantWithReadingMethods?.firmwareVersion
                    ?: config.firmwareVersion ?: "",
                hardwareVersion = deviceParamsHex,
                configVersion = config.configVersion ?: "",
                readingMethods = variantWithReadingMethods?.readingMethods
                    ?: config.readingMethods ?: emptyList(),
                batteryLevel = deviceBattery,
                updateSkipDeadline = variantWithReadingMethods?.updateSkipDeadline,
                minimumFirmwareVersion = variantWithReadingMethods?.minimumFirmwareVersion
                    ?: "",
                minimumConfigVersion = variantWithReadingMethods?.minimumConfigVersion
                    ?: "",
                keyExchange = keyExchange,
                vendorId = config.vendor ?: BluetoothPoiVendor.UNKNOWN,
                isDukptKeyExchange = keyExchange.takeIf { it != KeyExchange.UNKNOWN }?.let {
                    // A known key exchange sets the DUKPT flag directly, and only UNKNOWN falls
                    // back to config.isDukptDefault.
                    it == KeyExchange.DUKPT
                } ?: config.isDukptDefault,
                tablesVersion = variantWithReadingMethods?.tables?.tablesVersion
                    ?: config.tables?.tablesVersion ?: "",
                pkiState = deviceParamsBytes,
                keyMap = variantWithReadingMethods?.keyMap ?: config.keymap,
                terminalCapabilities = variantWithReadingMethods?.tables?.terminalCapabilities
                    ?: config.tables?.terminalCapabilities ?: "",
                params = config.params,
                currencyCode = config.site?.currencyCode ?: "",
                countryCode = config.site?.countryCode ?: "",
                processor = config.processor ?: Processor.UNKNOW,
                nfcLimitValue = variantWithReadingMethods?.nfcLimitValue
                    ?: config.nfcLimitValue
            )
        }

        // The companion field is written before the use case is given the same model.
        lastConnectedReaderModel = readerModel

        connectedReaderService.setLastConnectedReaderModel(readerModel)

        return readerModel
    }

    /**
     * Serves as the lazy initializer: invoke runs once, when connectedReaderService is first
     * accessed.
     */
    object ConnectedReaderFactory : () -> ConnectedReaderUseCase {
        override fun invoke(): ConnectedReaderUseCase =
            ServiceInjector.instance.resolve(ConnectedReaderUseCase::class.java)
    }
}
