/*
 * Serializable value object holding a type, subtype and posId fixed at construction, plus a user
 * location that the setter can replace later.
 */
package com.quanerex.android.instore.dtos.checkout;

import java.io.Serializable;

public class InternalMetadata implements Serializable {

    private static final long serialVersionUID = 98765572414692L;
    private final String type;
    private final String subtype;
    private final String posId;
    /**
     * Not final, unlike the other fields; serializing an instance with a non-null value needs
     * UserLocation to be serializable too.
     */
    private UserLocation userLocation;

    public InternalMetadata(final String type, final String subtype, final String posId, final UserLocation userLocation) {

        this.type = type;
        this.subtype = subtype;
        this.posId = posId;
        this.userLocation = userLocation;
    }

    @Override
    public String toString() {

        // Leaves userLocation out of the text, so two instances that differ only in location print
        // the same.
        return "InternalMetadata{" + "type='" + type + '\'' + ", subtype='" + subtype + '\'' + ", posId='" + posId +
            '\'' +
            '}';
    }

    public String getType() {

        return type;
    }

    public String getSubtype() {

        return subtype;
    }

    public String getPosId() {

        return posId;
    }

    public void setUserLocation(final UserLocation userLocation) {

        this.userLocation = userLocation;
    }

    public UserLocation getUserLocation() {

        return userLocation;
    }
}
