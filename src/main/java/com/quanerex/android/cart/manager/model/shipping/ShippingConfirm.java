/*
 * Shipping subtype for the confirm case. It holds a LocationInfo, actions for the current and
 * other location, a zip code and a bottom image string. SerializedName binds each field to a
 * snake_case JSON key for Gson, so renaming a Java field does not change the JSON it reads.
 */
package com.quanerex.android.cart.manager.model.shipping;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ShippingConfirm extends Shipping implements Serializable {
    private static final long serialVersionUID = -59693709164765391L;
    @SerializedName("location")
    private LocationInfo location;
    @SerializedName("current_location")
    private Action currentLocation;
    @SerializedName("other_location")
    private Action otherLocation;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("bottom_image")
    private String bottomImage;

    public Action getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public String getId() {
        return "confirm";
    }

    public LocationInfo getLocation() {
        return location;
    }

    public Action getOtherLocation() {
        return otherLocation;
    }

    public void setCurrentLocation(final Action currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setLocation(final LocationInfo location) {
        this.location = location;
    }

    public void setOtherLocation(final Action otherLocation) {
        this.otherLocation = otherLocation;
    }
}
