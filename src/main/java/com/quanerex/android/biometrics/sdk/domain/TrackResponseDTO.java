package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Responsible of holding the status returned when sending the track to the endpoint.
 */
@Model
public class TrackResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set only by deserializing the endpoint response; there is no getter or setter.
     */
    @SerializedName("status")
    private String status;

}
