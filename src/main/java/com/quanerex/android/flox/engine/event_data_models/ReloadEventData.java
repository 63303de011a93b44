/*
 * Mutable payload holding the bricks of a reload event. The list passed to setBricks is stored
 * as-is and returned by getBricks; it is null until set.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;
import java.util.List;

/**
 * Data Model para el evento reload de bricks.
 */
@Model
public class ReloadEventData implements Serializable {

    private static final long serialVersionUID = -4805307864639202411L;

    private List<FloxBrick> bricks;

    public List<FloxBrick> getBricks() {
        return bricks;
    }

    public void setBricks(final List<FloxBrick> pendingBricks) {
        this.bricks = pendingBricks;
    }
}
