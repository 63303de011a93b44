/*
 * Persists card reader settings through the key-value data source: battery alert, selected reader
 * type, default Bluetooth device address, the site configuration as Gson JSON and a map of bound
 * devices. Getters turn stored strings back into enums or objects, falling back to null or UNKNOWN
 * when a value is missing or does not parse. The setters for battery alert and reader type store
 * null when given null, while those for the default device and the site configuration remove the
 * key instead.
 */
package com.mercadopago.mpos.fcu.datasources.local.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mercadopago.mpos.fcu.features.cardreader.vo.BatteryAlert
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmServiceHolder
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderConfiguration
import com.mercadopago.point.pos.reader.SiteConfiguration

class DeviceRepositoryImpl(val dataSource: AdviceDataSourceFactory,
			   private val gson: Gson,
			   ptmApiManager: PtmServiceHolder) : DeviceRepository {
  private val KEY_BATTERY_ALERT = "battery_alert"
  private val KEY_READER_SELECTED = "reader_selected"
  private val KEY_DEFAULT_BT_DEVICE = "default_bt_device"
  private val KEY_SITE_CONFIG = "site_config"
  private val KEY_FIRMWARE_UPDATABLE_DEVICES_LIST =
      "mpos_firmware_updatable_devices_list"
  private val KEY_POI_TYPE_BOUNDED_DEVICE_MAP =
      "POI_TYPE_BOUNDED_DEVICE_MAP"
  private val poiTypes = ArrayList<PoiType>()

  init {
    poiTypes.add(PoiType.PAX_D175)
    poiTypes.add(PoiType.PAX_D175SBT)


  }

  override fun getBatteryAlert(): BatteryAlert? {
    return try {
      // A stored value that is not a BatteryAlert name makes valueOf throw, and that is turned
      // into null rather than passed on.
      dataSource.getString(KEY_BATTERY_ALERT, "")?.let { BatteryAlert.valueOf(it) }
    } catch (e: IllegalArgumentException) {
      null
    }

  }

  override fun getDefaultBtDevice(): String? {
    return dataSource.getString(KEY_DEFAULT_BT_DEVICE, null)
  }

  override fun getReaderSelected(): PoiType {
    return try {
      // UNKNOWN is the default when nothing was stored yet.
      var poiType = dataSource.getString(KEY_READER_SELECTED, "UNKNOWN")
	// A stored BBPOS_CHM23 selection is treated as unknown
	poiType = if (poiType.equals("BBPOS_CHM23", ignoreCase = true)) {
		"UNKNOWN"
    	} else {
		poiType
    	}
      // valueOf is case-sensitive, so a name stored in another case, or one not in PoiType, ends
      // up as UNKNOWN through the catch below.
      PoiType.valueOf(poiType!!)
    } catch(e: IllegalArgumentException) {
      PoiType.UNKNOWN
    }
  }

  override fun getPoiTypeBoundedDeviceMap(): Map<String, String?>? {
    val json = dataSource.getString(
        KEY_POI_TYPE_BOUNDED_DEVICE_MAP, null) ?: return null
    return gson.fromJson(json,
        object : TypeToken<HashMap<String, String?>>() {}.type)
  }

  override fun getSiteConfiguration(): SiteConfiguration? {
	val json = dataSource.getString(KEY_SITE_CONFIG, null) ?: return null
	val siteConfiguration = gson.fromJson(json, SiteConfiguration::class.java)
	// Deactivated readers are left out of the returned object only. The stored JSON still holds
	// them, and setSiteConfiguration writes back whatever list it is given.
	val filteredReadersList = ArrayList<ReaderConfiguration>()
	siteConfiguration.readers.forEach { reader ->
	  if (!reader.isDeactivated()) {
		filteredReadersList.add(reader)
	  }
	}
	siteConfiguration.readers = ArrayList(filteredReadersList)
	return siteConfiguration
  }

  override fun getFirmwareUpdatableDevices(): Set<String>? {
    val default = HashSet<String>()
    // Reads the string set straight from the preferences, so dataSource must be a
    // PreferencesDataSourceImpl or the cast throws. When the key is absent, an empty set is
    // returned.
    return (dataSource as PreferencesDataSourceImpl).preferences.getStringSet(KEY_FIRMWARE_UPDATABLE_DEVICES_LIST, default)
  }

  override fun setBatteryAlert(alert: BatteryAlert?) {
    dataSource.putString(KEY_BATTERY_ALERT, (alert?.name))
  }

  override fun setDefaultBtDevice(deviceAddress: String?) {
    if (deviceAddress != null) {
      dataSource.putString(KEY_DEFAULT_BT_DEVICE, deviceAddress)
    } else {
      // Removing the key makes getDefaultBtDevice return its null default again.
      dataSource.remove(KEY_DEFAULT_BT_DEVICE)
    }
  }

  override fun setReaderSelected(type: PoiType?) {
    dataSource.putString(KEY_READER_SELECTED, (type?.name))
  }

  override fun setSiteConfiguration(configuration: SiteConfiguration?) {
    if (configuration != null) {
      val json = gson.toJson(configuration)
      dataSource.putString(KEY_SITE_CONFIG, json)
    } else {
      // With the key gone, getSiteConfiguration returns null.
      dataSource.remove(KEY_SITE_CONFIG)
    }
  }

}
