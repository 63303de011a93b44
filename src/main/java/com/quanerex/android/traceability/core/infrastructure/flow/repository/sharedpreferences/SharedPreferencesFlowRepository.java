/*
 * Reads the persisted flow back from SharedPreferences: loadFlow takes the JSON stored under
 * "flow_key" and turns it into a Flow2 with Gson. FlowFactory.saveFlow writes that same key
 * through this class's public preferences and gson fields, and FlowFactory.resolveFlow removes it,
 * so the key must match in all three places.
 */
package com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanerex.android.traceability.core.domain.flow.Flow2;
import com.quanerex.android.traceability.core.domain.flow.FlowRepository;

import org.jetbrains.annotations.Nullable;

public class SharedPreferencesFlowRepository implements FlowRepository {

    /**
     * May be null, in which case loadFlow returns null and FlowFactory skips both writing and
     * removing the key.
     */
    @Nullable
    public final SharedPreferences sharedPreferences;
    public final Gson gson;

    public SharedPreferencesFlowRepository(@Nullable SharedPreferences preferences, Gson gson) {
        this.sharedPreferences = preferences;
        this.gson = gson;
    }

    public final Flow2 loadFlow() {
        String json = sharedPreferences == null ? null : sharedPreferences.getString("flow_key", null);
        return json == null ? null : gson.fromJson(json, Flow2.class);
    }

    @Override
    public String toString() {
        return "sharedPreferences: " + sharedPreferences +
                "gson: " + gson;
    }
}
