/*
 * Immutable payload for showing a modal for a brick given by id, with a type string and a
 * deprecated title. All three values are copied from a Builder whose setters chain in any order;
 * any value left unset is null.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ShowModalEventData implements Serializable {

    private static final long serialVersionUID = -8265666053788732174L;

    private final String brickId;
    private final String title;
    private final String type;

    /**
     * The assignment order doesn't matter, since each field reads its own builder value
     * independently.
     */
    public ShowModalEventData(final ShowModalEventData.Builder builder) {
        this.title = builder.title;
        this.brickId = builder.brickId;
        this.type = builder.type;
    }

    public String getBrickId() {
        return brickId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public static class Builder {

        String title;
        String brickId;
        String type;

        public ShowModalEventData build() {
            return new ShowModalEventData(this);
        }

        public Builder withBrickId(final String brickId) {
            this.brickId = brickId;
            return this;
        }

        /**
         * The title is still copied into the built object and returned by getTitle(); skipping
         * this call gives a null title.
         */
        @Deprecated
        public Builder withTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder withType(final String type) {
            this.type = type;
            return this;
        }
    }
}
