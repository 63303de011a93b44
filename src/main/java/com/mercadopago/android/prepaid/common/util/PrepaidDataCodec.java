package com.mercadopago.android.prepaid.common.util;

import android.os.Parcelable;
import android.util.Base64;

import com.quanerex.android.commons.serialization.GsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Prepaid data encoder and decoder
 */
public final class PrepaidDataCodec {

    private PrepaidDataCodec() {
        // Do nothing.
    }

    /**
     * Builds an uri from a prepaid data object serialized into a base64 string that contains information to make it parsable
     * into a prepaid data object.
     *
     * @param base64Data a base64 string containing a prepaid data object.
     * @return an uri containing the encoded prepaid data.
     */
    public static String buildDeepLink(final String base64Data) {
        // base64Data is appended without escaping. serialize uses the URL-safe alphabet, so its
        // output contains no '+' or '/'.
        return "mercadopago://sp-prepaid/?data=" + base64Data;
    }

    /**
     * Deserializes a string containing a JSON representation of an object in an base64 encoded string.
     *
     * @param type the qualifier for the object
     * @param base64Data a base64 encode string containing a JSON String.
     * @param <T>        the prepaid data type
     * @return the parsed Prepaid data
     */
    public static <T> T deserialize(final Class<T> type, final String base64Data) {
        // Returns null for null input, bad base64, or JSON that cannot be mapped to type. Every
        // exception is swallowed.
        T prepaidData = null;
        try {
            if (base64Data != null) {
                // Uses the URL_SAFE alphabet so that it matches what serialize produces.
                final byte[] parsedDataByteArray = Base64.decode(base64Data, Base64.URL_SAFE);
                String stringData = new String(parsedDataByteArray, StandardCharsets.UTF_8);
                prepaidData = GsonParser.getInstance().fromJsonString(stringData, type);
            }
        } catch (Exception e) {
            // invalid data yields null
        }
        return prepaidData;
    }

    /**
     * Serializes a Parcelable object into a base64 string
     *
     * @param parcelable the object
     * @return the serialized String
     */
    public static String serialize(Parcelable parcelable) {
        GsonParser gsonParser = GsonParser.getInstance();
        // NO_WRAP keeps the output on one line so it can sit in a query parameter. URL_SAFE
        // matches deserialize.
        return Base64.encodeToString(gsonParser.toJson5(parcelable)
            .getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }


}
