/*
 * Mutable holder for an arbitrary Gson JsonObject describing the device. It is handed to
 * SessionDataDTO.Builder and stored there unchanged.
 */
package com.quanerex.android.registration.core.networking.dtos;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class DeviceProfileData implements Serializable {
    private static final long serialVersionUID = -8390549201005296075L;
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
    public void setData(JsonObject data) {
        this.data = data;
    }
}
