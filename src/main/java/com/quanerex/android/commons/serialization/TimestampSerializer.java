/*
 * Gson serializer and deserializer that GsonParser registers for Date under the DEFAULT time
 * format; it writes a Date as its epoch millisecond count and reads a number back into a Date.
 */
package com.quanerex.android.commons.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Serializes dates as millisecond timestamps.
 */
class TimestampSerializer implements JsonSerializer, JsonDeserializer {
    public TimestampSerializer() {
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // A value such as 1000 becomes the Date one second after the epoch.
        return new Date(jsonElement.getAsLong());
    }

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(((Date) o).getTime());
    }
}
