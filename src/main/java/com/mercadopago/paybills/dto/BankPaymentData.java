/*
 * An untyped map of bank payment data with typed readers for a few keys: expiration_date as a
 * string, members as a list of maps, and amount as a map. A cast throws ClassCastException if the
 * stored value is not an ArrayList or an AbstractMap. Element and value types are not checked.
 */
package com.mercadopago.paybills.dto;

import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

public class BankPaymentData extends HashMap<String, Object> {

    public static final String AMOUNT_CALCULATED = "calculated";
    public static final String AMOUNT_SURCHARGE = "surcharge";
    public static final String AMOUNT_DISCOUNT = "discount";

    public String getExpirationDate() {

        return getString("expiration_date");
    }

    public ArrayList<HashMap<String, Parcelable>> getTicketMembers() {
        return (ArrayList<HashMap<String, Parcelable>>) get("members");
    }

    /**
     * Returns null when the key is absent or mapped to null; otherwise it uses String.valueOf, so
     * a Double 12.5 gives "12.5".
     */
    private String getString(final String key) {
        if (containsKey(key) && get(key) != null) {
            return String.valueOf(get(key));
        }
        return null;
    }

    public AbstractMap<String, Object> getAmount() {
        return (AbstractMap<String, Object>) get("amount");

    }
}
