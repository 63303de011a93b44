/*
 * Immutable description of an agency: an id, a coordinate string, a formatted description and a
 * marker icon, all copied from a Builder by the private constructor. getLatLng turns the
 * coordinate string into a map point.
 */
package com.mercadopago.paybills.sube.dto;

import com.google.android.gms.maps.model.LatLng;
import com.mercadopago.sdk.utils.StringUtils;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AgencyLocation implements Serializable {

    public final String id;

    public final String location;

    public final String descriptionFormatted;

    public final String iconMarker;

    private AgencyLocation(Builder builder) {
        this.location = builder.location;
        this.descriptionFormatted = builder.descriptionFormatted;
        this.id = builder.id;
        this.iconMarker = builder.iconMarker;
    }

    /**
     * Parses the location, expected as "latitude,longitude".
     */
    @Nullable
    public LatLng getLatLng() {
        // An empty location yields null, and so does a split into any count other than two parts,
        // such as "1,2,3". "-34.6,-58.4" gives LatLng(-34.6, -58.4). A part that is not a number
        // makes Double.valueOf throw NumberFormatException.
        if (StringUtils.isNotEmpty(location)) {
            String[] latlng = location.split(",");
            if (latlng.length == 2) {
                return new LatLng(Double.valueOf(latlng[0]), Double.valueOf(latlng[1]));
            }
        }
        return null;
    }

    public static class Builder {
        private String location;
        private String descriptionFormatted;
        private String id;
        private String iconMarker;
    }
}
