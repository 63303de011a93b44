package com.quanerex.android.devices_sdk.devices;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Class with the information of the WiFi.
 */
@Model
public class WifiInformation implements Serializable {

    /**
     * Fixed so instances serialized earlier still deserialize; changing it breaks reading them
     * back.
     */
    private static final long serialVersionUID = -285903146512717252L;

    /**
     * Holds the caller's list reference as given, so the getter returns that same list.
     */
    private final List<String> availableWifiIds;

    private final String connectedWifiId;

    /**
     * Boxed, so it can be null as well as true or false; check before unboxing.
     */
    private final Boolean wifiEnabled;

    /**
     * Contructor from WifiInformation.
     *
     * @param connectedWifiId WiFiID of the connected WiFi.
     * @param availableWifiIds List of available WiFi.
     * @param wifiEnabled WiFi enable or disable.
     */
    public WifiInformation(
        final String connectedWifiId,
        final List<String> availableWifiIds,
        final Boolean wifiEnabled) {
        this.connectedWifiId = connectedWifiId;
        this.availableWifiIds = availableWifiIds;
        this.wifiEnabled = wifiEnabled;
    }

    /**
     * Get the list of available WiFi.
     *
     * @return list of available WiFi.
     */
    public List<String> getAvailableWifiIds() {
        return availableWifiIds;
    }

    /**
     * Get the id of the connected WiFi.
     *
     * @return WiFiID of the connected WiFi.
     */
    public String getConnectedWifiId() {
        return connectedWifiId;
    }

    /**
     * Get if the WiFi is enabled or not.
     *
     * @return WiFi enable or disable.
     */
    public Boolean getWifiEnabled() {
        return wifiEnabled;
    }
}
