/*
 * Carries a code, a flow and boxed, possibly null, latitude and longitude in public fields.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class GasStationCodeRequest {

    public String code;
    public String flow;
    public Double latitude;
    public Double longitude;
}
