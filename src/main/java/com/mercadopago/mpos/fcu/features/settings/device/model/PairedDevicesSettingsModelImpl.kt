/*
 * Keeps an in-memory list of paired readers and builds readers for the session's site by matching
 * each bonded Bluetooth device against that site's reader configurations. A POI type bound to a
 * device's address is tried first, then the config's name regex. Matching readers then take
 * version values from stored database readers with the same MAC address. Other methods keep the
 * address-to-POI-type map as JSON in preferences, store the selected POI type and default device
 * name, and fetch and save the site configuration.
 */
package com.mercadopago.mpos.fcu.features.settings.device.model

import com.google.gson.reflect.TypeToken
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.repositories.fetchSiteConfiguration
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.BluetoothReaderImpl
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderConfiguration
import com.mercadopago.point.pos.reader.SiteConfiguration
import com.mercadopago.point.pos.utils.BluetoothScanner
import java.util.LinkedList

class PairedDevicesSettingsModelImpl(
    private val bluetoothDevicesReader: BluetoothDevicesRepository,
    private val deviceRepository: LocalRepository,
    private val bluetoothDevicesRepository: com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository,
    private val readersConfigurationRepository: JobRepository
) {

    /**
     * Changed only by the add, clear and remove methods; hasPairedDevices reports whether it is
     * non-empty.
     */
    private var pairedDevices = mutableListOf<BluetoothReader>()

    fun addPairedDevices(bluetoothReaders: ArrayList<BluetoothReader>) {
        pairedDevices.addAll(bluetoothReaders)
    }

    fun clearPairedDevices() {
        pairedDevices.clear()
    }

    /**
     * Output order follows the site's vendor list, then bonded-device order within each vendor. A
     * device appears at most once per vendor, but can appear again under another vendor whose
     * configs also match it.
     */
    fun discoverReaders(): ArrayList<BluetoothReader> {
        val deviceRepo = this.bluetoothDevicesRepository.deviceRepository as DeviceRepositoryImpl
        val configuration = deviceRepo.getSiteConfiguration()
        val readersRepo =
            this.bluetoothDevicesRepository.customBluetoothAdapter as BluetoothScanner
        // The scanner gets the stored site configuration before its reader configurations are read
        // at 56.
        readersRepo.setSiteConfiguration(configuration)

        val readers = arrayListOf<BluetoothReader>()

        val siteId =
            this.bluetoothDevicesRepository.sessionRepository.getSessionInfo().siteId

        val poiTypeBoundedDeviceMap: Map<String, String>? = deviceRepo.getPoiTypeBoundedDeviceMap()

        // Returns an empty list when the site id has no vendor entry, since the loop is skipped.
        val siteVendors =
            bluetoothDevicesRepository.getReaderConfigurations()[siteId]

        siteVendors?.forEach { vendor ->
            val devices = readersRepo.getBondedDevices()
            val readerConfigurations = readersRepo.getReaderConfigurations()
            val siteBluetoothList = LinkedList<BluetoothReader>()

            readerConfigurations
                .filter { readerConfiguration -> readerConfiguration.getVendor() == vendor }
                .let { filteredConfigs ->
                    for (device in devices) {
                        // Null when no binding map is stored or this address has no entry; the
                        // regex fallback at 87 then decides.
                        val boundedPoiTypeId = poiTypeBoundedDeviceMap?.get(device.getAddress())
                        // Reset for each device, so a match for one device never carries over to
                        // the next.
                        var bluetoothReader: BluetoothReaderImpl? = null
                        for (config in filteredConfigs) {
                            // A POI type bound to this device wins; otherwise fall back to matching the device name.
                            if (boundedPoiTypeId != null) {
                                // A stored id matching no PoiType value gives null, and the device
                                // falls through to the name regex.
                                val poiType =
                                    PoiType.values().firstOrNull { it.getValue() == boundedPoiTypeId }
                                poiType?.let {
                                    var readerConfiguration: ReaderConfiguration? = null
                                    if (config.getPoiType() == it) {
                                        readerConfiguration = config
                                    }
                                    // A config whose own POI type equals the bound type is copied
                                    // as is. Otherwise the first variant with that type supplies
                                    // firmware version, config version and POI type for a copy of
                                    // the config. If neither exists, the result is null.
                                    readerConfiguration = readerConfiguration?.copy()
                                        ?: config.getVariants()?.firstOrNull { v -> v.getPoiType() == it }
                                            ?.let { v -> config.copy().apply {
                                                setTargetFirmwareVersion(v.getTargetFirmwareVersion())
                                                setTargetConfigVersion(v.getTargetConfigVersion())
                                                setPoiType(v.getPoiType())
                                            } }

                                    bluetoothReader = readerConfiguration?.let { c -> BluetoothReaderImpl(device, c) }
                                }
                            }

                            // Runs only when no bound POI type produced a reader. matches requires
                            // the whole name to fit, so "ABC.*" accepts "ABC123" but not "xABC". A
                            // null device name never matches.
                            if ((bluetoothReader == null) && device.getName()
                                    ?.let { name -> config.getRegex().toRegex().matches(name) } == true
                            ) {
                                val readerConfiguration: ReaderConfiguration = config
                                bluetoothReader =
                                    readerConfiguration.copy().let { c -> BluetoothReaderImpl(device, c) }
                            }

                            // The first config that yields a reader wins; later configs are not
                            // tried for this device.
                            if (bluetoothReader != null) {
                                siteBluetoothList.add(bluetoothReader)
                                break
                            }
                        }
                    }
                    readers.addAll(siteBluetoothList)
                }
        }
        // getDatabaseReaders is called again for each reader. If several stored entities share a
        // MAC address, the last one's versions remain.
        for (bluetoothReader in readers) {
            bluetoothDevicesRepository.getDatabaseReaders()?.forEach { readerEntity ->
                if (readerEntity.getConfig().getMacAddress() == bluetoothReader.getDevice()
                        .getAddress()
                ) {
                    bluetoothReader.getConfig().setCurrentVersion(
                        readerEntity.getConfig().getCurrentVersion()
                    )
                    bluetoothReader.getConfig().setTargetFirmwareVersion(
                        readerEntity.getConfig().getTargetFirmwareVersion()
                    )
                }
            }
        }
        return readers
    }

    /**
     * True whenever any site configuration is stored, whatever the binding map holds.
     */
    fun hasBoundedPoiTypes(): Boolean = (deviceRepository as DeviceRepositoryImpl).getSiteConfiguration() != null

    fun hasPairedDevices(): Boolean = pairedDevices.isNotEmpty()

    /**
     * Writes the JSON of an empty map ("{}") rather than deleting the key, so later reads find an
     * empty map.
     */
    fun clearPoiTypeBoundedDeviceMap() {
        val deviceRepo = deviceRepository as DeviceRepositoryImpl
        val poiTypeBoundedDeviceMap = emptyMap<String, String>()
        val type = object : TypeToken<Map<String, String>>() {}.type
        val json = deviceRepo.getGson().toJson(poiTypeBoundedDeviceMap, type)

        (deviceRepo.getDataSource() as PreferencesDataSourceImpl).putString(
            "POI_TYPE_BOUNDED_DEVICE_MAP",
            json
        )
    }

    /**
     * An index at or past the end removes the last element. On an empty list, removeLastOrNull
     * does nothing.
     */
    fun removePairedDevice(index: Int) {
        if (index >= pairedDevices.size) {
            pairedDevices.removeLastOrNull()
        } else {
            pairedDevices.removeAt(index)
        }
    }

    /**
     * Preferences are rewritten only when the address is present; otherwise nothing is stored.
     */
    fun removePoiTypeBoundedDevice(deviceAddress: String) {
        val deviceRepo = deviceRepository as DeviceRepositoryImpl

        val poiTypeBoundedDeviceMap: MutableMap<String, String> =
            (deviceRepo.getPoiTypeBoundedDeviceMap()?.toMutableMap()
                ?: mutableMapOf())

        if (poiTypeBoundedDeviceMap.containsKey(deviceAddress)) {
            poiTypeBoundedDeviceMap.remove(deviceAddress)
            val type = object : TypeToken<Map<String, String>>() {}.type
            val json = deviceRepo.getGson().toJson(poiTypeBoundedDeviceMap, type)

            (deviceRepo.getDataSource() as PreferencesDataSourceImpl).putString(
                "POI_TYPE_BOUNDED_DEVICE_MAP",
                json
            )
        }
    }

    /**
     * Stores PoiType.UNKNOWN as the selected reader type.
     */
    fun resetPoiType() {
        (deviceRepository as DeviceRepositoryImpl).setReaderSelected(PoiType.UNKNOWN)
    }

    /**
     * If the fetch gives no value, null is returned and the stored site configuration is left as
     * it was.
     */
    suspend fun updateSiteConfiguration() : SiteConfiguration? {
        val siteConfiguration = readersConfigurationRepository.fetchSiteConfiguration().getOrDefault(null)
        siteConfiguration?.let {
            (deviceRepository as DeviceRepositoryImpl).setSiteConfiguration(it)
        }
        return siteConfiguration
    }

    /**
     * Stores the reader's POI type as the selected type and its device name as the default
     * Bluetooth device.
     */
    fun saveReaderSettings(reader: BluetoothReader) {
        val poiType = reader.getConfig().getPoiType()
        (deviceRepository as DeviceRepositoryImpl).setReaderSelected(poiType)

        val name = reader.getDevice().getName()
        (deviceRepository as DeviceRepositoryImpl).setDefaultBtDevice(name)
    }

}
