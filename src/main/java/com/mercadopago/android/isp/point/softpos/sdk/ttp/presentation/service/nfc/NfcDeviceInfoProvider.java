package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.nfc;

import android.content.Context;

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.NfcDeviceInfo;

/**
 * Contract to read device information.
 */
public interface NfcDeviceInfoProvider {

    /**
     * Reads the {@link NfcDeviceInfo} of the device.
     *
     * @param context the context to retrieve device info from.
     * @return the {@link NfcDeviceInfo} of the device.
     */
    NfcDeviceInfo readDeviceInfo(final Context context);
}
