/*
 * Maps a destination key type to a shipping type string. Each of the two enum constants carries
 * its own shipping type, and the lookup compares constant names without regard to case.
 */
package com.quanerex.android.cart.manager.model.destination;

import com.quanerex.android.cart.manager.model.shipping.ShippingType;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ApplicableDestination implements Serializable {

    @ShippingType
    public static String getShippingType(final String destinationKeyType) {
        // Scans the constants in order. For example, "zip_code" or "ZIP_CODE" matches ZIP_CODE and
        // yields "zipcode". A null or unknown key type matches nothing, because
        // equalsIgnoreCase(null) is false, so the method returns null.
        for (final Type type : Type.values()) {
            if (type.name().equalsIgnoreCase(destinationKeyType)) {
                return Type.shippingTypeOf(type);
            }
        }
        return null;
    }

    @Model
    public enum Type {
        ZIP_CODE("zipcode"),
        CITY_ID("city");

        @ShippingType
        private String shippingType;

        Type(@ShippingType final String desiredShippingType) {
            this.shippingType = desiredShippingType;
        }

        public static String shippingTypeOf(final Type type) {
            return type.shippingType;
        }
    }

    private static final long serialVersionUID = -1597454319710298842L;
}
