/*
 * Gson exclusion strategy that skips any field carrying the Exclude annotation when writing and
 * reading; no class is ever skipped.
 */
package com.quanerex.android.commons.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.quanerex.android.commons.serialization.annotations.Exclude;

/**
 * Exclusion strategy for Gson fields
 */
public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        // Only whether the annotation is present matters, not its values.
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

}
