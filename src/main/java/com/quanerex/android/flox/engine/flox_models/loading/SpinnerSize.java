/*
 * Maps the JSON spinner size names to integers via getValue; the JSON name "big" deserializes to
 * LARGE, so the wire name and the constant name differ.
 */
package com.quanerex.android.flox.engine.flox_models.loading;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum SpinnerSize {

    @SerializedName("small")
    SMALL {
        @Override
        public int getValue() {
            return 0;
        }
    },
    @SerializedName("big")
    LARGE {
        @Override
        public int getValue() {
            return 1;
        }
    };

    public abstract int getValue();
}
