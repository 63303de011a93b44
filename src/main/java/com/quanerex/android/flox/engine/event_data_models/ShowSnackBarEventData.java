/*
 * Immutable data describing a snackbar to show: its text, an optional action, a duration, a style
 * and a brick id. Values are collected on the nested Builder, whose setters return the builder so
 * calls can be chained. build() passes the builder to the constructor, which copies each field
 * once; any field never set stays null.
 */
package com.quanerex.android.flox.engine.event_data_models;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.Action;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;
import java.util.List;

@Model
public class ShowSnackBarEventData implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * field changes alone don't make stored instances unreadable.
     */
    private static final long serialVersionUID = 7178199455888402649L;

    private final Action action;
    private final SnackBarDuration duration;
    private final String brickId;
    private final SnackBarStyle style;
    private final String text;

    /**
     * Reads the builder's package-private fields directly, so later changes to the builder don't
     * reach an instance already built.
     */
    public ShowSnackBarEventData(final ShowSnackBarEventData.Builder builder) {
        text = builder.text;
        action = builder.action;
        style = builder.style;
        duration = builder.duration;
        brickId = builder.brickId;
    }

    public Action getAction() {
        return action;
    }

    public String getBrickId() {
        return brickId;
    }

    public SnackBarDuration getDuration() {
        return duration;
    }

    public SnackBarStyle getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public static class Builder {

        /**
         * Null until the matching with-method is called.
         */
        Action action;
        SnackBarDuration duration;
        String brickId;
        SnackBarStyle style;
        String text;

        public ShowSnackBarEventData build() {
            return new ShowSnackBarEventData(this);
        }

        /**
         * Replaces any action set earlier by either overload, so the last withAction call wins.
         */
        public Builder withAction(@NonNull final String text, @NonNull final List<FloxEvent> events) {
            action = new Action.ActionBuilder().setText(text).setEvents(events).create();
            return this;
        }

        public Builder withBrickId(final String brickId) {
            this.brickId = brickId;
            return this;
        }

        public Builder withDuration(final SnackBarDuration duration) {
            this.duration = duration;
            return this;
        }

        public Builder withStyle(final SnackBarStyle style) {
            this.style = style;
            return this;
        }

        public Builder withText(final String text) {
            this.text = text;
            return this;
        }

        /**
         * Builds an Action with text only and no events.
         */
        public Builder withAction(@NonNull final String text) {
            action = new Action.ActionBuilder().setText(text).create();
            return this;
        }
    }
}
