/*
 * Carries the payload of an append event: a list of bricks and the id of the container brick they
 * belong to. The no-argument constructor leaves both fields null. The Builder route copies the
 * builder's two references into a new instance.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;
import java.util.List;

/**
 * Data Model para el evento append.
 */

@Model
public class AppendEventData implements Serializable, AppendableData {

    private static final long serialVersionUID = 4649643002346333046L;
    private List<FloxBrick> bricks;
    private String containerBrickId;

    public AppendEventData() {
    }

    public List<FloxBrick> getBricks() {
        return bricks;
    }

    @Override
    public String getContainerBrickId() {
        return containerBrickId;
    }

    /**
     * The builder's list is stored by reference, not copied, so later changes to that list show up
     * through getBricks().
     */
    public AppendEventData(final AppendEventData.Builder builder) {
        containerBrickId = builder.containerBrickId;
        bricks = builder.bricks;
    }

    public static class Builder {

        String containerBrickId;
        List<FloxBrick> bricks;

        /**
         * build() can be called more than once, and every result shares the same bricks list
         * instance.
         */
        public AppendEventData build() {
            return new AppendEventData(this);
        }

        public AppendEventData.Builder withBricks(final List<FloxBrick> bricks) {
            this.bricks = bricks;
            return this;
        }

        public AppendEventData.Builder withContainerBrickId(final String containerBrickId) {
            this.containerBrickId = containerBrickId;
            return this;
        }
    }
}
