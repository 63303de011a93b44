/*
 * Single callback, invoked by LocationSettingsResolver when the settings check returns status 0.
 */
package com.quanerex.android.discounts.payers.location.view.alert;

public interface LocationAlertListener {
    void onSettingsSatisfied();
}
