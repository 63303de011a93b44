/*
 * A holder of static cached feature flags for webkit components, each built with a string key, the
 * value true and its own coroutine scope on the IO dispatcher.
 */
package com.quanerex.android.mlwebkit.component.util;

import com.quanerex.android.mlwebkit.utils.featureflags.CachedFeatureFlag;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ComponentFeatureFlags {

    public static final ComponentFeatureFlags instance = new ComponentFeatureFlags();
    /**
     * The flag is created when this class first loads, so its scope and cache exist before any
     * component reads it.
     */
    public static final CachedFeatureFlag beforeLoadFlag = new CachedFeatureFlag("is_webkit_component_before_load_enabled", true, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));

    /**
     * Whether the app's config extensions (ComponentConfigExtension interceptors) are added to a
     * component's config.
     */
    public static final CachedFeatureFlag configExtensionFlag = new CachedFeatureFlag("is_webkit_component_config_extension_enabled", true, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));

    /**
     * A private constructor, so the static instance field holds the only object of this class.
     */
    private ComponentFeatureFlags() {
    }
}
