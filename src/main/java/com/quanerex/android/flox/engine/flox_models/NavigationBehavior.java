/*
 * Maps lowercase JSON navigation names ("back", "close", "navigation", "none") to constants whose
 * getValue returns the constant's own name in uppercase.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum NavigationBehavior {

    @SerializedName("back")
    BACK {
        @Override
        public String getValue() {
            return "BACK";
        }
    },
    @SerializedName("close")
    CLOSE {
        @Override
        public String getValue() {
            return "CLOSE";
        }
    },
    @SerializedName("navigation")
    NAVIGATION {
        @Override
        public String getValue() {
            return "NAVIGATION";
        }
    },
    @SerializedName("none")
    NONE {
        @Override
        public String getValue() {
            return "NONE";
        }
    };

    public abstract String getValue();

    /**
     * Returns the String "BACK" rather than the BACK constant, so a caller that needs the enum
     * must convert it, for example with valueOf("BACK").
     */
    public static String getDefault() {
        return BACK.getValue();
    }
}
