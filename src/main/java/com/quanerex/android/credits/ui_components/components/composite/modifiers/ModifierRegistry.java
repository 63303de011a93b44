/*
 * Registry of style modifier handlers keyed by name, built once at class load into a read-only
 * Kotlin map with four entries: padding, background-color, border and shape.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers;

import java.util.Map;

import com.quanerex.android.congrats.di.modules.ModuleLambdaDispatcher;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ModifierRegistry {

    public static final ModifierRegistry INSTANCE = new ModifierRegistry();

    public static final Map modifiersByKey;

    static {
        // Each dispatcher gets its own integer code: background-color, border and shape use codes
        // 0 to 2 of ModifierFunctionDispatcher, and padding uses a ModuleLambdaDispatcher.
        modifiersByKey = MapsKt.mapOf(TuplesKt.to("padding", new ModuleLambdaDispatcher(29)), TuplesKt.to("background-color", new ModifierFunctionDispatcher(0)), TuplesKt.to("border", new ModifierFunctionDispatcher(1)), TuplesKt.to("shape", new ModifierFunctionDispatcher(2)));
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ModifierRegistry() {
    }
}
