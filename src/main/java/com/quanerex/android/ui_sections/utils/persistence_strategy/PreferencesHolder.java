/*
 * Wraps a SharedPreferences reference that may be null in a final field. SharedPreferencesStrategy
 * reads it through its static holder.
 */
package com.quanerex.android.ui_sections.utils.persistence_strategy;

import android.content.SharedPreferences;

import org.jetbrains.annotations.Nullable;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(@Nullable SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
