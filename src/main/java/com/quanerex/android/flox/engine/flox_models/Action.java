package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A model class that represents a clickable action.
 */
@Model
public class Action implements Serializable {

    private static final long serialVersionUID = 5056719344208715539L;

    private final String text;

    private final String icon;

    /**
     * Stored by reference from the builder. The list is not copied, so later changes to
     * builder.events are visible here.
     */
    private final List<FloxEvent> events;

    private final String accessibilityText;

    public Action(final ActionBuilder builder) {
        text = builder.text;
        icon = null;
        events = builder.events;
        accessibilityText = null;
    }

    /**
     * Gets the accessibility text of the action.
     *
     * @return The accessibility text.
     */
    public String getAccessibilityText() {
        return accessibilityText;
    }

    /**
     * Gets the list of all events to be executed for the action.
     *
     * @return The list of all events to be executed for the action.
     */
    public List<FloxEvent> getEvents() {
        return events;
    }

    /**
     * Gets the icon of the action.
     *
     * @return The icon.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Gets the text of the action.
     *
     * @return The text.
     */
    public String getText() {
        return text;
    }

    /**
     * Builder class for {@link Action}.
     */
    public static class ActionBuilder {
        public String text;
        /**
         * Raw List: elements are not checked to be FloxEvent until they are read through
         * getEvents.
         */
        public List events;

        public ActionBuilder setText(final String text) {
            this.text = text;
            return this;
        }

        public ActionBuilder setEvents(final List<FloxEvent> events) {
            this.events = events;
            return this;
        }

        public Action create() {
            return new Action(this);
        }
    }
}
