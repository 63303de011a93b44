package com.quanerex.android.commons.serialization;

import java.lang.reflect.Type;

/**
 * Reads and writes JSON with the app's {@link GsonParser}.
 */
public final class Serializer {

    private static final Serializer INSTANCE = new Serializer();

    private Serializer() {
    }

    public static Serializer getInstance() {
        return INSTANCE;
    }

    /** The object of the given type that {@code json} describes. */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(final String json, final Type type) {
        return (T) GsonParser.getInstance().fromJsonString(json, type);
    }

    /** Same as {@link #deserialize(String, Type)}. */
    public <T> T fromJson(final String json, final Type type) {
        return deserialize(json, type);
    }

    /** The JSON of {@code object}. */
    public String serialize(final Object object) {
        return GsonParser.getInstance().toJson(object);
    }

    /** Same as {@link #serialize(Object)}. */
    public String toJson(final Object object) {
        return serialize(object);
    }
}
