package com.quanerex.android.commons.serialization;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Parser that uses Google Gson java Library.
 */
public class GsonParser implements Parser {

    public static GsonParser instance;

    public Gson gson;


    public GsonParser() {
    }

    public static GsonParser getInstance() {
        // Lazy creation happens under the class lock. The field is public, so direct reads and
        // writes bypass the lock.
        synchronized(GsonParser.class) {
            if(instance == null) {
                instance = new GsonParser();
            }

            return instance;
        }
    }

    /**
     * Creates a {@link GsonBuilder} with the default configuration
     * @return the {@link GsonBuilder} used for parsing in this class. You can customize it and use
     * your {@link Gson} instance accordingly.
     */
    public GsonBuilder createGsonBuilder() {
        // Java field names map to lower case with underscores, so userId reads and writes user_id.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setExclusionStrategies(new AnnotationExclusionStrategy())
                .registerTypeAdapterFactory(new PolymorphicTypeAdapterFactory())
                .registerTypeAdapterFactory(MLObjectTypeAdapter.FACTORY);
    }

    public final Object fromJsonElement(JsonElement json, Type typeOfT) {
        if (typeOfT instanceof ParameterizedType) {
            typeOfT = TypeToken.get(typeOfT).getType();
        }
        return getGson().fromJson(json, typeOfT);
    }

    public final Object fromJsonString(String json, Type typeOfT) {
        if (typeOfT instanceof ParameterizedType) {
            typeOfT = TypeToken.get(typeOfT).getType();
        }
        return getGson().fromJson(json, typeOfT);
    }

    /**
     * Reads {@code json} as an instance of {@code typeOfT}; the caller picks the result type.
     */
    @SuppressWarnings("unchecked")
    public final <T> T deserialize(String json, Type typeOfT) {
        return (T) fromJsonString(json, typeOfT);
    }

    /**
     * Writes {@code src} as JSON.
     */
    public final String serialize(Object src) {
        return toJson(src);
    }

    public Gson getGson() {
        // The no-arg constructor leaves gson null, so it is built on first use here. The
        // TimeFormat constructor sets it eagerly.
        if (gson == null) {
            gson = createGsonBuilder().create();
            // Must run after the assignment above. removeObjectFactory calls getGson(), which
            // would otherwise build again.
            removeObjectFactory(gson);
        }
        return gson;
    }

    /**
     * Removes the default ObjectTypeAdapter.FACTORY from the gson instance.
     * Needed because as it is in top of the factories list, our custom factories will never
     * be reached and it will force our delegate object to use {@code LinkedTreeMap} instead
     * of *our instances*.
     * */
    public final void removeObjectFactory(Gson gson) {
        try {
            // Reads Gson's private factory list by reflection. Any failure is only printed, and
            // the default object factory stays in place.
            Field factories = Gson.class.getDeclaredField("factories");
            factories.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<TypeAdapterFactory> serializedList = (List<TypeAdapterFactory>) factories.get(gson);
            List<TypeAdapterFactory> modifiableList = new ArrayList<>(serializedList);
            // Removes only that factory instance (the default one, which Gson keeps as a single
            // instance for ToNumberPolicy.DOUBLE); the others keep their order.
            modifiableList.remove(ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE));

            factories.set(getGson(), Collections.unmodifiableList(modifiableList));
        } catch (IllegalAccessException | NoSuchFieldException | ClassCastException e) {
            System.err.println("Error trying to remove ObjectFactory from Gson" + e);
        }
    }

    public final String toJson(Object src) {
        return getGson().toJson(src);
    }

    @Override
    public String toString() {
        // Calling toString creates the Gson instance if none exists yet.
        return "GsonParser{" +
                "gson=" + getGson() +
                '}';
    }

    /**
     * Creates an instance of GsonParser with the given {@link TimeFormat} for time formatting
     * @param timeFormat the {@link TimeFormat} to use for formatting dates and timestamps
     */
    public GsonParser(TimeFormat timeFormat) {
        GsonBuilder gsonBuilder = createGsonBuilder();

        // Identity comparison: only the DEFAULT constant selects timestamps. Any other TimeFormat,
        // whatever its pattern, goes to setDateFormat.
        if (timeFormat == TimeFormat.DEFAULT) {
            gsonBuilder.registerTypeAdapter(Date.class, new TimestampSerializer());
        } else {
            gsonBuilder.setDateFormat(timeFormat.pattern);
        }

        // Assign before removeObjectFactory, which writes through getGson().
        this.gson = gsonBuilder.create();
        removeObjectFactory(gson);
    }
}
