package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;

/**
 * The data of an event that registers a brick and then shows it (renders, presents, or shows it
 * in a modal or bottom sheet).
 */
public interface RegisterAndShowData extends Serializable {

    /**
     * The brick to register and show.
     */
    FloxBrick getBrick();
}
