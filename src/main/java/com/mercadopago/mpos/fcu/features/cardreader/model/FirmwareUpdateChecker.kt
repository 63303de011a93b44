/*
 * Decides whether the default Bluetooth reader should get a firmware update from the reader info
 * and reader config cached by updateReaderInfo. updateReaderInfo must run first: it stamps the
 * time that is checked against the skip deadline, and without it no version check applies. The
 * skip count comes from preferences, so the repository must be a DeviceRepositoryImpl.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.reader.ReaderInfo
import java.util.Date

class FirmwareUpdateChecker(private val deviceRepository: LocalRepository) {
  private var now: Date? = null
  private var currentDeviceInfo: ReaderInfo? = null
  private var bluetoothReaderFromRepository: BluetoothReader? = null

  companion object {
    @JvmStatic
    fun updateReaderInfo(
      firmwareUpdateChecker: FirmwareUpdateChecker,
      deviceInfo: ReaderInfo?,
      reader: BluetoothReader?
    ) {
      firmwareUpdateChecker.apply {
        now = Date()
        currentDeviceInfo = deviceInfo
        bluetoothReaderFromRepository = reader
      }
    }
  }

  fun shouldUpdateFirmware(): Boolean {
    // A missing default device becomes a placeholder name that is looked up like any other; a null
    // updatable list gives false.
    val deviceSelected = deviceRepository.getDefaultBtDevice() ?: "not_updatable_device"
    val updatableDevices = deviceRepository.getFirmwareUpdatableDevices()
    if (updatableDevices?.contains(deviceSelected) == true) {
      var needConfigUpgrade = true
      var needFirmwareUpgrade = true

      val minimumConfigVersion = bluetoothReaderFromRepository?.config?.minimumConfigVersion
      val currentConfigVersion = currentDeviceInfo?.configVersion
      if (currentConfigVersion != null && minimumConfigVersion != null) {
        // The digits extracted from both strings are compared as integers. The flag stays true
        // when either version is unknown.
        needConfigUpgrade  =
          StringUtils2.extractDigits(currentConfigVersion).toInt() >=
            StringUtils2.extractDigits(minimumConfigVersion).toInt()
      }

      val minimumFirmwareVersion = bluetoothReaderFromRepository?.config?.minimumFirmwareVersion
      val currentFirmwareVersion = currentDeviceInfo?.firmwareVersion
      if (currentFirmwareVersion != null && minimumFirmwareVersion != null) {
        needFirmwareUpgrade = currentFirmwareVersion >= minimumFirmwareVersion
      }
      // With both versions at or above their minimums, an update is due only when the skips reach
      // the limit or the deadline has passed. For example, a limit of 3 with 3 skips gives true,
      // and 2 skips before the deadline give false.
      if (needConfigUpgrade && needFirmwareUpgrade) {
        val maxSkipTimes = bluetoothReaderFromRepository?.config?.updateSkipTimes ?: -1
        val totalSkips =
          (deviceRepository as DeviceRepositoryImpl).preferences.getInt("SKIPPED_UPDATE_COUNT",
            0)
        // A missing limit becomes -1 and a missing deadline becomes Date(Long.MAX_VALUE), so
        // without config a non-negative skip count never triggers an update.
        val updateSkipDeadline = bluetoothReaderFromRepository?.config?.updateSkipDeadline ?: Date(Long.MAX_VALUE)
        return totalSkips == maxSkipTimes || now?.after(updateSkipDeadline) == true
      }
      // Either version below its minimum forces an update, whatever the skip count.
      return true
    }
    return false
  }
}
