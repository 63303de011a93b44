/*
 * Carries a single "status" string that Gson fills from the matching JSON key and a getter returns
 * unchanged.
 */
package com.quanerex.android.devices_sdk.devices.restclient;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DevicesResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
