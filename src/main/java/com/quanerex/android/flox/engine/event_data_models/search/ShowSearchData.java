package com.quanerex.android.flox.engine.event_data_models.search;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;

/**
 * Event data for a show search event.
 */
@Model
public class ShowSearchData implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4150656709803197612L;

    /**
     * All fields are final and have no setters, so an instance does not change after construction
     * or deserialization.
     */
    private final String placeholder;

    private final String background;

    private final String value;

    private final String storageKey;

    /**
     * Raw FloxEvent, so the type of its data is not checked here.
     */
    private final FloxEvent searchEvent;

    public ShowSearchData(final ShowSearchDataBuilder builder) {
        placeholder = null;
        background = null;
        value = null;
        storageKey = null;
        searchEvent = null;
    }

    /**
     * Gets the background to be used.
     *
     * @return The background to be used.
     */
    public String getBackground() {
        return background;
    }

    /**
     * Gets the placeholder to be used.
     *
     * @return The placeholder to be used.
     */
    public String getPlaceholder() {
        return placeholder;
    }

    /**
     * The event to be executed when an intention of search occur.
     *
     * @return The event to be executed when an intention of search occur.
     */
    public FloxEvent getSearchEvent() {
        return searchEvent;
    }

    /**
     * Gets the storage key from where the current search value will be retrieved.
     *
     * @return The storage key from where the current search value will be retrieved.
     */
    public String getStorageKey() {
        return storageKey;
    }

    /**
     * Gets the search value to be used.
     *
     * @return The search value to be used.
     */
    public String getValue() {
        return value;
    }

    /**
     * The builder for {@link ShowSearchData}.
     */
    public static final class ShowSearchDataBuilder {
    }
}
