/*
 * Holds a shipping destination as a key and a lowercased key type, read from a string-keyed map in
 * which both entries must be present. buildByZipCode fills such a map with the ZIP_CODE constant
 * name. The stored type therefore becomes "zip_code", which ApplicableDestination.getShippingType
 * matches without regard to case.
 */
package com.quanerex.android.cart.manager.model.destination;

import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Model
public class Destination implements Serializable {

    /**
     * If the map is null or lacks either entry, both fields stay null rather than half-filled.
     * Both values are cast to String, so a value of another type throws ClassCastException.
     */
    public Destination(final Map<String, Object> destinationAsMap) {
        if (destinationAsMap != null
            && destinationAsMap.get(Key.DESTINATION_KEY) != null
            && destinationAsMap.get(Key.DESTINATION_KEY_TYPE) != null) {
            this.destinationKey = (String) destinationAsMap.get(Key.DESTINATION_KEY);
            this.destinationKeyType = ((String) destinationAsMap.get(Key.DESTINATION_KEY_TYPE)).toLowerCase();
        }
    }

    /**
     * Shapes the map exactly as the constructor reads it, with the enum constant name as the type
     * and the zip code as the key.
     */
    public static Destination buildByZipCode(final String zipCode) {
        final Map<String, Object> map = new HashMap<>();
        map.put(Key.DESTINATION_KEY_TYPE, ApplicableDestination.Type.ZIP_CODE.name());
        map.put(Key.DESTINATION_KEY, zipCode);

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
            CountryConfigManager.getLocale());
        final String now = format.format(new Date());

        map.put(Key.TIMESTAMP, now);
        return new Destination(map);
    }

    public String getDestinationKey() {
        return destinationKey;
    }

    public String getDestinationKeyType() {
        return destinationKeyType;
    }

    public void setDestinationKey(final String newDestinationKey) {
        this.destinationKey = newDestinationKey;
    }

    /**
     * The argument must not be null, because it is lowercased. Lowercasing keeps values set here
     * in the same form as those stored by the constructor.
     */
    public void setDestinationKeyType(final String newDestinationKeyType) {
        this.destinationKeyType = newDestinationKeyType.toLowerCase();
    }

    private static class Key {
        private static final String TIMESTAMP = "timestamp";
        private static final String DESTINATION_KEY_TYPE = "destination_key_type";
        private static final String DESTINATION_KEY = "destination_key";
    }

    private String timestamp;
    private String destinationKey;
    private String destinationKeyType;
    private static final long serialVersionUID = 3743405678244512839L;
}
