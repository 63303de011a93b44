/*
 * Builds a new Gson on each invoke. It maps camel-case field names to lower-case underscore keys,
 * so a field named itemId reads and writes as item_id, and it routes AssistantWidgetVariant
 * through a custom adapter.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant;

import kotlin.jvm.functions.Function0;

public final class AssistantWidgetGsonProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reads a static of the cache class, which initializes it.
        int stable = AssistantWidgetCache.stable;
        // The adapter is registered for the exact AssistantWidgetVariant class, so it applies to
        // values declared with that type.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).registerTypeAdapter(AssistantWidgetVariant.class, new AssistantWidgetVariantAdapter()).create();
    }
}
