/*
 * Makes sure MobileDeviceProfileSession.SecureRandomId.id holds a usable value. It first loads the
 * id and creates one if loading yields nothing; if the result is still empty or fails ID_PATTERN,
 * it cleans up and recreates the id.
 */
package com.quanerex.android.devices_sdk.devices;

import android.text.TextUtils;

public final class SecureRandomIdValidator implements Runnable {
    @Override
    public final void run() {
        // Checked once without the lock, so an id that is already present skips synchronization.
        if (TextUtils.isEmpty(MobileDeviceProfileSession.SecureRandomId.id)) {
            synchronized (MobileDeviceProfileSession.SecureRandomId.class) {
                try {
                    // Stores the loaded value in id before testing it, so id is updated even when
                    // createId follows.
                    if (TextUtils.isEmpty(MobileDeviceProfileSession.SecureRandomId.id = MobileDeviceProfileSession.SecureRandomId.loadId())) {
                        MobileDeviceProfileSession.SecureRandomId.createId();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        // Runs outside the lock and also catches an id that is present but malformed.
        if ((TextUtils.isEmpty(MobileDeviceProfileSession.SecureRandomId.id) || !MobileDeviceProfileSession.SecureRandomId.ID_PATTERN.matcher(MobileDeviceProfileSession.SecureRandomId.id).matches())) {
            MobileDeviceProfileSession.SecureRandomId.cleanUpKSUUID();
            MobileDeviceProfileSession.SecureRandomId.recreateId();
        }
    }
}
