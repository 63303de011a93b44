/*
 * Stores feature flags as boolean entries in an Android SharedPreferences file, with one key per
 * flag name. Reads rebuild FeatureFlag2 objects from those entries. The three write methods differ
 * only in whether existing keys are kept and whether the write is applied asynchronously or
 * committed synchronously.
 */
package com.quanerex.android.ignite.core.infrastructure.flag.repository.sharedpreferences;

import android.content.SharedPreferences;

import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagRepository2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedPreferencesFlagRepository implements FeatureFlagRepository2 {

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesFlagRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public FeatureFlag2 findByName(String name) {
        // Presence is checked first, so an unknown name yields null instead of a flag that
        // defaults to false.
        if (isPresentKey(name)) {
            return new FeatureFlag2(name, sharedPreferences.getBoolean(name, false));
        }
        return null;
    }

    @Override
    public List<FeatureFlag2> getAll() {
        List<FeatureFlag2> result = new ArrayList<>(sharedPreferences.getAll().size());
        // Every stored key becomes a flag, so an empty preferences file gives an empty list.
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            result.add(new FeatureFlag2(entry.getKey(), sharedPreferences.getBoolean(entry.getKey(), false)));
        }
        return result;
    }

    @Override
    public void putAll(List<FeatureFlag2> flags) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (FeatureFlag2 flag : flags) {
            editor.putBoolean(flag.getName(), flag.getIsEnabled());
        }
        editor.apply();
    }

    @Override
    public void putAllAbsent(List<FeatureFlag2> flags) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (FeatureFlag2 flag : flags) {
            // The check reads stored state, not the pending editor, so if the list names the same
            // absent flag twice, both entries pass and the later value wins.
            if (isAbsent(flag)) {
                editor.putBoolean(flag.getName(), flag.getIsEnabled());
            }
        }
        editor.apply();
    }

    @Override
    public void putAllSync(List<FeatureFlag2> flags) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (FeatureFlag2 flag : flags) {
            editor.putBoolean(flag.getName(), flag.getIsEnabled());
        }
        // commit writes to disk before returning, unlike apply in putAll; its boolean result is
        // not used.
        editor.commit();
    }

    private boolean isAbsent(FeatureFlag2 flag) {
        return !sharedPreferences.contains(flag.getName());
    }

    private boolean isPresentKey(String name) {
        return sharedPreferences.contains(name);
    }
}
