package com.mercadopago.mpos.fcu.datasources.local.repositories;

import com.mercadopago.mpos.fcu.features.cardreader.vo.BatteryAlert;
import com.mercadopago.point.pos.PoiType;
import com.mercadopago.point.pos.reader.SiteConfiguration;

import java.util.Map;
import java.util.Set;

/**
 * The reader settings kept on the device: the selected reader type, the default Bluetooth device,
 * the battery alert, the site's reader configuration and the readers whose firmware can be updated.
 * DeviceSelectionModelFactory resolves it by class from the service locator.
 */
public interface LocalRepository {

    BatteryAlert getBatteryAlert();

    String getDefaultBtDevice();

    PoiType getReaderSelected();

    Map<String, String> getPoiTypeBoundedDeviceMap();

    SiteConfiguration getSiteConfiguration();

    Set<String> getFirmwareUpdatableDevices();

    void setBatteryAlert(BatteryAlert alert);

    void setDefaultBtDevice(String deviceAddress);

    void setReaderSelected(PoiType type);

    void setSiteConfiguration(SiteConfiguration configuration);
}
