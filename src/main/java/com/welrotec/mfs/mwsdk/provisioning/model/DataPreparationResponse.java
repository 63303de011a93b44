package com.welrotec.mfs.mwsdk.provisioning.model;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import util.codec.StringTable;

/**
 * DataPreparationResponse Model
 * This encapsulates the VAS instance id and VAS profile.
 *
 */
public class DataPreparationResponse {
    private String vasInstanceId;
    private byte[] vasProfile;
    private static int toggle = 1;
    private static int sequence;

    /**
     * Get VAS instance Id.
     *
     * @return instance Id
     */
    public String getVasInstanceId() {
        CdcvmLogger.logAppended(new StringBuilder().append(StringTable.DATA_PREPARATION_PREFIX), StringTable.GET_VAS_INSTANCE_ID, StringTable.TAG);

        String str = this.vasInstanceId;
        System.identityHashCode(this);
        System.identityHashCode(this);
        return str;
    }

    /**
     * Get VAS profile
     *
     * @return a copy of the VAS profile.
     */
    public byte[] getVasProfile() {
        CdcvmLogger.logAppended(new StringBuilder().append(StringTable.DATA_PREPARATION_PREFIX), StringTable.GET_VAS_PROFILE, StringTable.TAG);

        byte[] vasProf = this.vasProfile.clone();
        toggle = (sequence + 97) % 128;
        return vasProf;
    }

    /**
     * Creates a response from the VAS instance Id and a copy of the VAS profile.
     *
     * @param vasInstanceId the Instance Id.
     * @param vasProfile the VAS profile.
     */
    public DataPreparationResponse(String vasInstanceId, byte[] vasProfile) {
        CdcvmLogger.logAppended(new StringBuilder().append(StringTable.DATA_PREPARATION_PREFIX), StringTable.CONSTRUCTOR, StringTable.TAG);

        this.vasInstanceId = vasInstanceId;
        this.vasProfile = vasProfile.clone();
    }

}
