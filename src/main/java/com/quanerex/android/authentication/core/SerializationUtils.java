package com.quanerex.android.authentication.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Utility class for converting objects to and from JSON bytes.
 */
public class SerializationUtils {

    private SerializationUtils() {
    }

    /**
     * Deserialize an object from its JSON representation.
     *
     * @param bytes    representation
     * @param clazz    class of the serialized object
     * @return instance of the given class deserialized
     * @throws java.io.IOException exception
     */
    public static Object deserialize(byte[] bytes, Class clazz) throws IOException {
        // A null array is reported as IOException instead of being handed to the mapper.
        if (null == bytes) {
            throw new IOException();
        } else {
            return AuthenticationObjectMapper.getInstance().readValue(bytes, clazz);
        }
    }

    /**
     * The collection type makes each element come back as clazz. Unlike deserialize, there is no
     * null check here, so bytes must be non-null.
     */
    public static <Result> List<Result> deserializeList(byte[] bytes, Class<Result> clazz) throws IOException {
        return AuthenticationObjectMapper.getInstance().readValue(bytes,
                AuthenticationObjectMapper.getInstance().getTypeFactory().constructCollectionType(List.class, clazz));
    }

    /**
     * Serialize an object to its JSON representation encoded as UTF-8.
     *
     * @param object to serialize
     * @return byte array containing the serialized object
     * @throws IOException exception
     */
    public static byte[] serialize(Object object) throws IOException {
        // The charset is fixed to UTF-8, so readers must decode with UTF-8 and not a charset of
        // their own choosing.
        return AuthenticationObjectMapper.getInstance()
                .writeValueAsString(object)
                .getBytes(Charset.forName("UTF-8"));
    }
}
