/*
 * Describes a device by device, model, platform and version, all set once in the constructor and
 * held privately.
 */
package com.mercadopago.instore.miniapps.dto;

public class DeviceInfo {

    private String device;
    private String deviceModel;
    private String platform;
    private String version;

    public DeviceInfo(String device, String deviceModel, String platform, String version) {
        this.device = device;
        this.deviceModel = deviceModel;
        this.platform = platform;
        this.version = version;
    }
}
