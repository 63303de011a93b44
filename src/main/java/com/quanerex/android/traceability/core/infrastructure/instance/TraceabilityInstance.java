/*
 * Holds the process-wide traceability configuration in a static field and builds a
 * SharedPreferencesFlowRepository from it.
 */
package com.quanerex.android.traceability.core.infrastructure.instance;

import android.content.Context;

import com.google.gson.Gson;

import com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences.SharedPreferencesFlowRepository;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.TraceabilityConfiguration;

public final class TraceabilityInstance {

    public static TraceabilityConfiguration configuration;

    private TraceabilityInstance() { }

    /**
     * Opens the private "traceability_preferences" file through the configured context and pairs
     * it with a new Gson. Before configuration is assigned, the repository receives null instead
     * of preferences. Each call creates a new repository.
     */
    public static SharedPreferencesFlowRepository createFlowRepository() {
        return new SharedPreferencesFlowRepository(configuration == null ? null : configuration.context.getSharedPreferences("traceability_preferences", Context.MODE_PRIVATE), new Gson());
    }
}
