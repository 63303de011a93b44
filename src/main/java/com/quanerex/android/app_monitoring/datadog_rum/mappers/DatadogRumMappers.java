package com.quanerex.android.app_monitoring.datadog_rum.mappers;

import com.google.android.gms.internal.mlkit_vision_face.p3;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class DatadogRumMappers {
    // Values made of exactly two dot-separated parts are returned as they are; anything else is mapped.
    public static String ensureQualified(String value) {
        // A null value is returned as null before any splitting happens.
        if (value == null) return null;
        List<String> split = StringsKt.S(value, new String[]{"."}, 0, 6);
        if (split.size() == 2) return value;
        return p3.f(value);
    }
}
