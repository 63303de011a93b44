/*
 * Gson factory that returns a PolymorphicTypeAdapter for any type whose class or a superclass
 * carries TypeProperty, and null otherwise, so Gson moves on to its next factory.
 */
package com.quanerex.android.commons.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

class PolymorphicTypeAdapterFactory implements TypeAdapterFactory {
    public PolymorphicTypeAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Class<? super T> originalRawType = typeToken.getRawType();

        Class<? super T> rawType = originalRawType;

        // Walks up the superclass chain until it reaches Object or null; the nearest annotated
        // class supplies both annotations.
        while (rawType != null && rawType != Object.class) {

            TypeProperty jsonTypeInfo = PolymorphicAnnotations.typeProperty(rawType);
            if (jsonTypeInfo != null) {

                SubtypeMappings jsonSubTypes = PolymorphicAnnotations.subtypeMappings(rawType);
                TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
                // The adapter keeps the requested type, not the annotated ancestor, as its reading
                // fallback, and gets this factory so it can be skipped when delegating.
                return new PolymorphicTypeAdapter<>(gson, this, elementAdapter, originalRawType, jsonTypeInfo, jsonSubTypes);
            }
            rawType = rawType.getSuperclass();
        }
        return null;
    }
}
