/*
 * Maps the snack bar style names carried in JSON ("success", "error", "message", "warning") to
 * fixed integers through getValue, with MESSAGE as the default.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum SnackBarStyle {

    @SerializedName("success")
    SUCCESS {
        @Override
        public int getValue() {
            return 1;
        }
    },
    @SerializedName("error")
    ERROR {
        @Override
        public int getValue() {
            return 2;
        }
    },
    @SerializedName("message")
    MESSAGE {
        @Override
        public int getValue() {
            return 0;
        }
    },
    @SerializedName("warning")
    WARNING {
        @Override
        public int getValue() {
            return 3;
        }
    };

    public static SnackBarStyle getDefault() {
        return MESSAGE;
    }

    /**
     * The integers don't follow declaration order: MESSAGE is declared third but returns 0, while
     * ordinal() would give 2, so always use getValue.
     */
    public abstract int getValue();
}
