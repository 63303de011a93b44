/*
 * Stores and reloads experiment variants through MelidataStorageManager. Each variant is
 * serialized to JSON with a Gson that maps fields to lower case with underscores and decodes
 * Map<String, Object> values with a custom deserializer. Reads rebuild an Experiment from the
 * stored variant, delete it from storage when it is older than the cache duration, and otherwise
 * tag it with source local_storage. The cache duration is static, so calling setCacheDays on any
 * instance changes expiry for every instance.
 */
package com.quanerex.android.melidata.storage;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.melidata.MelidataConstants;
import com.quanerex.android.melidata.experiments.Experiment;
import com.quanerex.android.melidata.experiments.Variant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Melidata Experiments Preserve implementation
 */
public class ExperimentPreserveManager {

    /**
     * Shared by all instances; it starts at the library default and is replaced only by a non-null
     * setCacheDays argument.
     */
    private static long cacheDurationMillis = MelidataConstants.EXPERIMENTS_CACHE_DURATION_MILLIS;

    private final Gson gson;
    private final Context context;

    public ExperimentPreserveManager(Context context) {
        this.context = context;
        gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapDeserializerDoubleAsIntFix())
            .create();
    }

    public void setCacheDays(Integer cacheDurationDays) {
        if (cacheDurationDays != null) {
            // For example, 7 days becomes 604,800,000 ms; a null argument skips this and keeps the
            // previous duration.
            cacheDurationMillis = TimeUnit.DAYS.toMillis(cacheDurationDays);
        }
    }

    /**
     * Returns the experiment that matches the supplied name.
     * If an experiment with the given name doesn't exist or has expired,
     * it returns null.
     * @param  experimentName Name of the experiment
     * @return {@link Experiment} The experiment with the corresponding name
     */
    public Experiment getExperiment(final String experimentName) {
        Experiment experiment = null;

        // The stored string holds only the Variant's JSON, so the experiment name is supplied
        // again when the Experiment is rebuilt.
        String serializedVariant = MelidataStorageManager.getExperimentFromStorage(context, experimentName);

        if (serializedVariant == null) {
            return null;
        }

        try {
            Experiment storedExperiment = new Experiment(experimentName, gson.fromJson(serializedVariant, Variant.class));

            // An expired entry is deleted so later reads find nothing, and null is returned for
            // this read.
            if (storedExperiment.isExpired(cacheDurationMillis)) {
                deleteExperiment(experimentName);
            } else {
                experiment = storedExperiment;
                experiment.setSource("local_storage");
            }

        } catch (Exception e) {
            // Any parse or construction failure is reported to the crash tracker, and the method
            // returns null instead of throwing.
            CrashTracker.trackException(
                "Experiment",
                experimentName,
                new TrackableException("Cannot get Melidata's experiment from storage", e));
        }

        return experiment;
    }

    /**
     * Preserves the experiment in storage
     * @param experiment {@link Experiment} The experiment we want to save
     */
    public void saveExperiment(Experiment experiment) {
        // Only the variant is written, keyed by the experiment name; the source set on read is not
        // part of what this call stores.
        MelidataStorageManager
            .preserveExperiment(context, experiment.getName(), gson.toJson(experiment.getVariant()));
    }

    /**
     * Delete the supplied experiment
     * @param experimentName Name of the experiment we want to delete
     */
    private void deleteExperiment(final String experimentName) {
        MelidataStorageManager.deleteExperiment(context, experimentName);
    }

    /**
     * Deserializer that returns whole numbers as ints instead of doubles.
     */
    public static class MapDeserializerDoubleAsIntFix implements JsonDeserializer {

        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return deserializeAsMap(json, typeOfT, context);
        }

        public Map<String, Object> deserializeAsMap(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Delegates all conversion to convertElement, which for a JSON object builds an
            // insertion-ordered LinkedTreeMap.
            return (Map) convertElement(json);
        }

        public Object convertElement(JsonElement element) {
            if (element.isJsonArray()) {
                List<Object> objectList = new ArrayList<>();
                for (JsonElement subElement : element.getAsJsonArray()) {
                    objectList.add(convertElement(subElement));
                }
                return objectList;

            } else if (element.isJsonObject()) {
                // LinkedTreeMap keeps entries in insertion order, so keys stay in the order they
                // appear in the JSON.
                Map<String, Object> objectMap = new LinkedTreeMap<>();
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    objectMap.put(entry.getKey(), convertElement(entry.getValue()));
                }
                return objectMap;

            } else if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    return primitive.getAsBoolean();
                } else if (primitive.isString()) {
                    return primitive.getAsString();
                } else if (primitive.isNumber()) {
                    Number number = primitive.getAsNumber();
                    // Whole numbers come back as Integer and fractions as Double: 3.0 gives ceil
                    // 3.0, equal to long 3, and returns 3, while 2.5 gives ceil 3.0 against long 2
                    // and returns 2.5.
                    if (Math.ceil(number.doubleValue()) == number.longValue()) {
                        return number.intValue();
                    }
                    return number.doubleValue();
                }
            }

            // JSON null, and any primitive that is neither boolean, string nor number, maps to
            // null.
            return null;
        }
    }

}
