/*
 * Pairs a device profile id with a MobileDeviceProfileSession. The two-argument constructor builds
 * that session from a Context and SaveMechanismHelper, while the no-argument constructor leaves
 * both fields null until the setters fill them.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;

public class MobileDeviceProfileSessionUpdate {

    private MobileDeviceProfileSession mobileDeviceProfileSession;
    private String deviceProfileId;

    /**
     * Both fields stay null here, so getMobileDeviceProfileSession returns null unless a session
     * is set first.
     */
    public MobileDeviceProfileSessionUpdate() {

    }

    public MobileDeviceProfileSessionUpdate(Context context, SaveMechanismHelper saveMechanismHelper) {
        mobileDeviceProfileSession = new MobileDeviceProfileSession(context, saveMechanismHelper);
    }

    public MobileDeviceProfileSession getMobileDeviceProfileSession() {
        return mobileDeviceProfileSession;
    }

    public String getDeviceProfileId() {
        return deviceProfileId;
    }

    public void setDeviceProfileId(String deviceProfileId) {
        this.deviceProfileId = deviceProfileId;
    }

    public void setMobileDeviceProfileSession(MobileDeviceProfileSession mobileDeviceProfileSession) {
        this.mobileDeviceProfileSession = mobileDeviceProfileSession;
    }
}
