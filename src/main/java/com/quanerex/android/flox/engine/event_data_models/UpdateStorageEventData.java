/*
 * Carries a map of storage values for an "update_storage" event, together with a mode string
 * telling whether the map replaces the stored data or merges into it. The nested Builder gathers
 * both values, and build() passes the Builder to the public constructor, which copies the map
 * reference and the mode into the event.
 */
package com.quanerex.android.flox.engine.event_data_models;

import androidx.annotation.StringDef;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

@Model
public class UpdateStorageEventData implements Serializable {

    public static final String TYPE = "update_storage";

    private static final long serialVersionUID = -6390679071681153765L;

    private Map<String, Object> storageData;
    /**
     * Stays null when built through the no-arg constructor or without withMode, so readers must
     * handle a missing mode.
     */
    private String mode;

    public UpdateStorageEventData() {
    }

    public String getMode() {
        return mode;
    }

    public Map<String, Object> getStorageData() {
        return storageData;
    }

    public UpdateStorageEventData(final Builder builder) {
        this.storageData = builder.storageData;
        this.mode = builder.mode;
    }

    @SuppressWarnings({"unused"})
    public static class Builder {
        Map<String, Object> storageData;
        private String mode;

        public Builder withStorageData(final Map<String, Object> storageData) {
            this.storageData = storageData;
            return this;
        }

        // The @Mode annotation is checked only by lint, so any other string still compiles when
        // passed through reflection or suppressed warnings and is stored unchanged.
        public Builder withMode(@Mode final String mode) {
            this.mode = mode;
            return this;
        }

        public UpdateStorageEventData build() {
            return new UpdateStorageEventData(this);
        }
    }

    /**
     * Because retention is SOURCE, the annotation does not exist at runtime, and nothing validates
     * deserialized mode values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Mode.REPLACE, Mode.MERGE})
    public @interface Mode {
        String REPLACE = "replace";
        String MERGE = "merge";
    }
}
