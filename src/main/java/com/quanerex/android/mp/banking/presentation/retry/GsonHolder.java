package com.quanerex.android.mp.banking.presentation.retry;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GsonHolder {

    public static final GsonHolder INSTANCE = new GsonHolder();

    /**
     * Built on first access with snake-case naming, so a Java field like accountId maps to the
     * JSON key account_id. LazyKt.lazy synchronises that first build, and later reads reuse the
     * same instance.
     */
    public static final Lazy<Gson> gson = LazyKt.lazy((Function0<Gson>) () ->
            new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create());

    private GsonHolder() {
    }
}
