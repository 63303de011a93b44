/*
 * Turns a successful location-settings result into a plain Boolean callback that always receives
 * true, whatever the response contents are.
 */
package com.mercadopago.mpos.fcu.utils.location

import com.google.android.gms.location.LocationSettingsResponse

private class GpsEnabledListener(private val callback: (Boolean) -> Unit) :
    (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
        callback(true)
    }
}
