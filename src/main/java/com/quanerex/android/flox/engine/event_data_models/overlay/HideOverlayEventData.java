package com.quanerex.android.flox.engine.event_data_models.overlay;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Event data for a hide overlay event.
 */
@Model
public class HideOverlayEventData implements Serializable {

    private static final long serialVersionUID = 5613374130048324312L;

    /**
     * Null after the default constructor; only the builder constructor or deserialization assigns
     * it.
     */
    private String containerBrickId;

    /**
     * Default constructor.
     */
    public HideOverlayEventData() {
    }

    /**
     * Constructs a new {@link HideOverlayEventData} from its builder.
     *
     * @param builder The builder holding the values.
     */
    public HideOverlayEventData(final HideOverlayEventDataBuilder builder) {
        // Copied once at construction; later changes to the builder do not affect this instance.
        containerBrickId = builder.containerBrickId;
    }

    /**
     * Gets the container brick id associated with the hide overlay event to be executed.
     *
     * @return The container brick id.
     */
    public String getContainerBrickId() {
        return containerBrickId;
    }

    /**
     * Builder for {@link HideOverlayEventData}.
     */
    public static class HideOverlayEventDataBuilder {
        public String containerBrickId;
    }
}
