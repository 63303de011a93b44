/*
 * Converts between JSON strings and UTF-8 bytes, using GsonParser for the object mapping.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.commons.serialization.GsonParser;

import java.io.IOException;
import java.nio.charset.Charset;

final class SerializationUtils {

    private static final String CHARSET = "UTF-8";

    private SerializationUtils() {
    }

    public static <T> T deserialize(String serializedObj, Class<T> serializeClass) throws IOException {

        // A null input fails as an IOException, which AuthenticationService treats as a connection
        // failure.
        if (null == serializedObj) {
            throw new IOException();
        }

        return GsonParser.getInstance().deserialize(serializedObj, serializeClass);
    }

    public static byte[] serialize(Object obj) throws IOException {
        // Serializes to JSON first, then encodes that text as UTF-8.
        return GsonParser.getInstance().serialize(obj).getBytes(Charset.forName(CHARSET));
    }

    public static byte[] serializedBytes(String value) throws IOException {
        return value.getBytes(Charset.forName(CHARSET));
    }
}
