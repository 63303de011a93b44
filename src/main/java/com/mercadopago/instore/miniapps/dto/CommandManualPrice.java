/*
 * Manual price command with device info, a callback and a flag for showing decimals, all read
 * through getters.
 */
package com.mercadopago.instore.miniapps.dto;

import com.mercadopago.instore.miniapps.dto.eazycoin.EzDeviceInfo;

public class CommandManualPrice {

    private EzDeviceInfo info;

    private Callback callback;

    private boolean showDecimals;

    /**
     * Returns the field named info.
     */
    public EzDeviceInfo getEzDeviceInfo() {
        return info;
    }

    public Callback getCallback() {
        return callback;
    }

    public boolean getShowDecimals() {
        return showDecimals;
    }
}
