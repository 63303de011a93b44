package com.mercadopago.payment.flow.fcu.core.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mercadopago.entities_fcu.data.EncryptionKey;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads the master key answer into an EncryptionKey: "key", "kcv" and, when present, the
 * "valid_thru" date (in the date format of the Gson that PointApiError builds). A missing key or
 * kcv is read as an empty text.
 */
public class MasterKeyResponseDeserializer implements JsonDeserializer<EncryptionKey> {

    @Override
    public final EncryptionKey deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();
        final String value = textOf(object, "key");
        final String kcv = textOf(object, "kcv");
        Date validThru = null;
        final JsonElement validThruElement = object.get("valid_thru");
        if (validThruElement != null && !validThruElement.isJsonNull()) {
            validThru = context.deserialize(validThruElement, Date.class);
        }
        return new EncryptionKey(value, kcv, validThru);
    }

    private static String textOf(final JsonObject object, final String key) {
        final JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
