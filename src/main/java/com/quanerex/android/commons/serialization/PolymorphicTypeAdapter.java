/*
 * Reads and writes a type whose class carries TypeProperty, choosing the concrete subclass from a
 * string property in the JSON. On read, the whole value is first parsed into a JsonElement tree,
 * the named property is matched against the SubtypeMappings names, and the tree is handed to the
 * delegate adapter for the chosen class. On write, the delegate for the value's runtime class
 * builds the output, and when serializeProperty is set, the mapping name is added under the
 * property if the tree lacks it.
 */
package com.quanerex.android.commons.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.quanerex.android.commons.serialization.annotations.NoDefaultImpl;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.IOException;

class PolymorphicTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<JsonElement> elementAdapter;
    private final Class<? super T> type;
    private final TypeProperty jsonTypeInfo;
    private final SubtypeMappings jsonSubTypes;
    private final TypeAdapterFactory factory;

    public PolymorphicTypeAdapter(Gson gson, TypeAdapterFactory factory, TypeAdapter<JsonElement> elementAdapter, Class<? super T> type, TypeProperty jsonTypeInfo, SubtypeMappings jsonSubTypes) {
        this.gson = gson;
        this.factory = factory;
        this.elementAdapter = elementAdapter;
        this.type = type;
        this.jsonTypeInfo = jsonTypeInfo;
        this.jsonSubTypes = jsonSubTypes;
    }

    @SuppressWarnings("unchecked")
    private <U> TypeAdapter<U> getDelegate(Class<U> type) {
        // getDelegateAdapter skips factories up to and including the owning factory, so a subclass
        // that inherits TypeProperty gets Gson's next adapter instead of another polymorphic one
        // that would recurse.
        return (TypeAdapter<U>) gson.getDelegateAdapter(factory, TypeToken.get(type));
    }

    @SuppressWarnings("unchecked")
    private Class<? extends T> getSubtypeClass(JsonPrimitive name) {
        // A non-string type value, such as the number 3, throws; a string that matches no mapping
        // name returns null.
        if (!name.isString()) {
            throw new IllegalArgumentException("Value " + name + " should be a String if its used with @JsonSubTypes#name");
        }
        String nameValue = name.getAsString();
        // Mappings are checked in annotation order, and the first one whose name equals the value
        // wins.
        for (SubtypeMapping subtypeMapping : jsonSubTypes.value()) {
            if (subtypeMapping.name().equals(nameValue)) {
                return (Class<? extends T>) subtypeMapping.value();
            }
        }
        return null;
    }

    private String getSubtypeName(T value) {
        if (value == null) {
            return null;
        }
        // isInstance also matches subclasses, so a value fitting several mappings gets the first
        // listed name.
        for (SubtypeMapping subtypeMapping : jsonSubTypes.value()) {
            if (subtypeMapping.value().isInstance(value)) {
                return subtypeMapping.name();
            }
        }
        return null;
    }

    @Override
    public T read(JsonReader in)
            throws IOException {
        JsonElement element = elementAdapter.read(in);

        String typeProperty = jsonTypeInfo.property();
        Class subtypeClass = null;
        // For {"kind":"circle"} with property "kind", a known name picks its class, and an unknown
        // name falls back to defaultImpl unless that is NoDefaultImpl. A missing or non-primitive
        // property, or a tree that is not an object, leaves the declared type.
        if (element.isJsonObject()) {
            JsonElement typeElement = element.getAsJsonObject().get(typeProperty);
            if (typeElement != null && typeElement.isJsonPrimitive()) {
                subtypeClass = getSubtypeClass(typeElement.getAsJsonPrimitive());
                if (subtypeClass == null && jsonTypeInfo.defaultImpl() != NoDefaultImpl.class) {
                    subtypeClass = jsonTypeInfo.defaultImpl();
                }
            }
        }
        if (subtypeClass == null) {
            subtypeClass = type;
        }

        TypeAdapter<? extends T> adapter = getDelegate(subtypeClass);
        // The delegate reads the already-parsed tree, so the type property is passed along with
        // the other fields.
        return adapter.fromJsonTree(element);
    }

    @Override
    public String toString() {
        return "PolymorphicTypeAdapter{" + ", elementAdapter=" + elementAdapter + ", type=" + type + '}';
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The runtime class, not the declared type, picks the delegate, so subclass fields are
        // written.
        TypeAdapter<T> delegate = getDelegate((Class<T>) value.getClass());

        if (jsonTypeInfo.serializeProperty()) {
            JsonElement tree = delegate.toJsonTree(value);
            if (tree.isJsonObject()) {
                String property = jsonTypeInfo.property();
                JsonObject obj = tree.getAsJsonObject();
                // A property already written by the delegate is kept; when no mapping matches,
                // getSubtypeName gives null and addProperty stores a JSON null.
                if (!obj.has(property)) {
                    obj.addProperty(property, getSubtypeName(value));
                }
            }
            elementAdapter.write(out, tree);
        } else {
            // Without serializeProperty, the delegate writes straight to the stream and no tree is
            // built.
            delegate.write(out, value);
        }
    }
}
