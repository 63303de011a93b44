/*
 * Pairs a shipping type with a value to describe a location. The value is made either from a
 * Destination, whose key type is mapped through ApplicableDestination, or from a bare zip code.
 * Both factories return null instead of an object when the input lacks what they need. The fields
 * are public, so they can be changed directly as well as through the setters.
 */
package com.quanerex.android.cart.manager.networking.dto;

import com.quanerex.android.cart.manager.model.destination.ApplicableDestination;
import com.quanerex.android.cart.manager.model.destination.Destination;
import com.quanerex.android.cart.manager.model.shipping.ShippingType;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class CartShippingBody implements Serializable{

    private static final long serialVersionUID = 3550370578815279197L;

    @ShippingType
    public String type;

    public String value;

    public CartShippingBody(@ShippingType String type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Needs a destination that has both a key type and a key. Otherwise the result is null, and it
     * is also null when ApplicableDestination maps the key type to no shipping type. The key
     * itself becomes the value unchanged.
     */
    public static CartShippingBody build(Destination destination) {
        CartShippingBody cartShippingBody = null;
        if(destination != null && destination.getDestinationKeyType() != null && destination.getDestinationKey() != null) {
            String shippingType = ApplicableDestination.getShippingType(destination.getDestinationKeyType());
            if (shippingType == null) return null;

            cartShippingBody = new CartShippingBody(shippingType, destination.getDestinationKey());
        }

        return cartShippingBody;
    }

    /**
     * A null or empty zip code gives null. Any other string, including one that is only
     * whitespace, yields type zipcode with that string as the value.
     */
    public static CartShippingBody buildZipCodeDestination(String zipCode) {
        if (zipCode == null || zipCode.isEmpty()) return null;

        return new CartShippingBody("zipcode", zipCode);
    }

    @ShippingType
    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setType(@ShippingType String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
