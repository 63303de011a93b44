package com.quanerex.android.commons.serialization;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Reads and writes the JSON that the app keeps on the device (preferences, files) with the app's
 * {@link GsonParser}.
 */
public final class SerializationManager {

    private static final SerializationManager INSTANCE = new SerializationManager();

    private SerializationManager() {
    }

    public static SerializationManager getInstance() {
        return INSTANCE;
    }

    /** The object of the given type that {@code json} describes. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(final String json, final Type type) {
        return (T) GsonParser.getInstance().fromJsonString(json, type);
    }

    /** The object of the given type that the JSON read from {@code reader} describes. */
    public <T> T fromReader(final Reader reader, final Type type) {
        return GsonParser.getInstance().getGson().fromJson(reader, type);
    }

    /** The JSON of {@code object}. */
    public String toJson(final Object object) {
        return GsonParser.getInstance().toJson(object);
    }
}
