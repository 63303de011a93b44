/*
 * Maps the snack bar duration names that arrive as JSON ("short", "long", "indefinite") to fixed
 * integers read through getValue, with SHORT returned by getDefault as the fallback.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum SnackBarDuration {

    @SerializedName("short")
    SHORT {
        @Override
        public int getValue() {
            return -1;
        }
    },
    @SerializedName("long")
    LONG {
        @Override
        public int getValue() {
            return 0;
        }
    },
    @SerializedName("indefinite")
    INDEFINITE {
        @Override
        public int getValue() {
            return -2;
        }
    };

    public static SnackBarDuration getDefault() {
        return SHORT;
    }

    /**
     * Each constant overrides this with its own fixed integer, so callers should read the value
     * here rather than rely on ordinal().
     */
    public abstract int getValue();
}
