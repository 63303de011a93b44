/*
 * Exposes one shared Gson instance, built lazily on the first getGson call.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.model;

import com.google.gson.Gson;
import com.quanerex.android.mlwebkit.component.interceptors.navigation.NavigationDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public abstract class GsonProvider {

    @NotNull
    private static final Lazy gsonLazy = LazyKt.lazy(new NavigationDependencyProvider(18));

    public static Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }
}
