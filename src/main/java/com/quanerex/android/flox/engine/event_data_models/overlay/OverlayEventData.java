package com.quanerex.android.flox.engine.event_data_models.overlay;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Event data for an overlay event.
 */
@Model
public class OverlayEventData implements Serializable {

    private static final long serialVersionUID = 5613374130048324312L;

    /**
     * brickId and containerBrickId are independent, and either may be null.
     */
    private String brickId;

    private String containerBrickId;

    /**
     * Default constructor.
     */
    public OverlayEventData() {
    }

    /**
     * Constructs a new {@link OverlayEventData} from its builder.
     *
     * @param builder The builder holding the values.
     */
    public OverlayEventData(final OverlayEventDataBuilder builder) {
        // Both values are copied once, so the builder can be reused or changed afterwards without
        // affecting this instance. An id stays null when its builder field was not set.
        brickId = builder.brickId;
        containerBrickId = builder.containerBrickId;
    }

    /**
     * Gets the brick id associated with the overlay event to be executed.
     *
     * @return The brick id.
     */
    public String getBrickId() {
        return brickId;
    }

    /**
     * Gets the container brick id associated with the overlay event to be executed.
     *
     * @return The container brick id.
     */
    public String getContainerBrickId() {
        return containerBrickId;
    }

    /**
     * Builder for {@link OverlayEventData}.
     */
    public static class OverlayEventDataBuilder {
        public String brickId;
        public String containerBrickId;
    }
}
