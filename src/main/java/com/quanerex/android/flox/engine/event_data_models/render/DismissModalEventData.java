package com.quanerex.android.flox.engine.event_data_models.render;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Event data for a dismiss modal event.
 */
@Model
public class DismissModalEventData implements Serializable {

    private static final long serialVersionUID = -314589987699679934L;

    /**
     * No setter or constructor assigns this, so it stays null unless filled by deserialization.
     */
    private String brickId;

    /**
     * Gets the brick id for the modal to be dismissed.
     *
     * @return The brick id for the modal to be dismissed.
     */
    public String getBrickId() {
        return brickId;
    }
}
