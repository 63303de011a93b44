/*
 * Keeps the list of Bluetooth card readers known on this device as JSON under the BOUNDED_DEVICES
 * key. Readers are found by scanning only for the vendors allowed for the session's site id.
 * updateBoundedDevices joins the two sources: it rescans, fills in firmware data, and writes the
 * rescanned list back as the new stored list.
 */
package com.mercadopago.mpos.fcu.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.BluetoothReaderImpl
import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.utils.BluetoothScannerContract

class BluetoothDevicesRepository(private val customBluetoothAdapter: BluetoothScannerContract,
                                 val deviceRepository: LocalRepository,
                                 private val dataSource: AdviceDataSourceFactory,
                                 private val gson: Gson,
                                 val sessionRepository: SessionInfoSource) {

  private val mlmVendors: List<ReaderVendor>
  private val mlaVendors :List<ReaderVendor>
  private val mlbVendors: List<ReaderVendor>

  private val mlcVendors: List<ReaderVendor>

  /**
   * Site id to the vendors getAllReaders scans for, in order. For example, MLB scans NEWLAND, then
   * PAX.
   */
  private val vendorsByCountry: Map<String, List<ReaderVendor>>

  init {
    this.mlmVendors = listOf(ReaderVendor.NEWLAND)
    this.mlaVendors = listOf(ReaderVendor.BBPOS)
    this.mlbVendors = listOf(ReaderVendor.NEWLAND, ReaderVendor.PAX)
    this.mlcVendors = listOf(ReaderVendor.NEWLAND)
    this.vendorsByCountry = mapOf(Pair("MLM", mlmVendors),
        Pair("MLA", mlaVendors),
        Pair("MLB", mlbVendors),
        Pair("MLC", mlcVendors))
  }

  fun getAllReaders(): ArrayList<BluetoothReader> {
    val bluetoothReaders = arrayListOf<BluetoothReader>()

    val sessionInfo = sessionRepository.getSessionInfo()
    // A site id missing from the map adds nothing, so the returned list is empty.
    vendorsByCountry[sessionInfo.siteId]?.forEach {
      bluetoothReaders
          .addAll(
              customBluetoothAdapter.getReaders(it))
    }

    return bluetoothReaders

  }

  fun getBoundedDevicesFromDatasource(): List<BluetoothReader>? {
    val json = dataSource.getString(
        "BOUNDED_DEVICES", "")
    // Entries are rebuilt as BluetoothReaderImpl, the concrete type Gson can construct. The result
    // may be null, so callers check it before use.
    return gson.fromJson(json,
        object : TypeToken<ArrayList<BluetoothReaderImpl>>() {}.type)
  }

  fun updateBoundedDevices(activelyBoundedReader: BluetoothReader?,
                                   readerInfo: ReaderInfo?) {
    // The stored list is read before the rescan so that firmware data of readers seen earlier can
    // be copied onto the fresh objects.
    val boundedBluetoothDevices = getBoundedDevicesFromDatasource()
    val updatedBoundedDevices = getAllReaders()

    updatedBoundedDevices.forEach {
      // Only the reader that was just bound takes its data from readerInfo and the bound reader.
      // If readerInfo has no firmware version, the check below still falls back to the stored
      // values.
      if (it.device == activelyBoundedReader?.device) {
        it.config.currentVersion = readerInfo?.firmwareVersion
        it.config.macAddress = activelyBoundedReader!!.device.address
        it.config.targetFirmwareVersion = activelyBoundedReader.config.targetFirmwareVersion
      }
      // Readers without a known firmware version take the values stored for the same address
      if ((it.config.currentVersion == null || it.config.currentVersion!!.isBlank()
              ) && boundedBluetoothDevices !=null) {
        // Stored entries are matched by their saved MAC address. With no match, the reader keeps
        // its empty version.
        val oldDevice = boundedBluetoothDevices.firstOrNull {
          boundedDevice -> it.device.address == boundedDevice.config.macAddress
        }

        oldDevice?.let {
          bluetoothDevice ->
          run {
            it.config.currentVersion = bluetoothDevice.config.currentVersion
            it.config.macAddress = bluetoothDevice.config.macAddress
            it.config.targetFirmwareVersion = bluetoothDevice.config.targetFirmwareVersion
          }
        }
      }
    }

    // The rescanned list replaces the stored one whole, so a stored reader not found by this scan
    // is not kept.
    dataSource.putString("BOUNDED_DEVICES", gson.toJson(updatedBoundedDevices))
  }

}
