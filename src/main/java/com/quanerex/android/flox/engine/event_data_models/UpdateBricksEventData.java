/*
 * Carries a list of FloxBrick objects for an event identified by either the "flox:update_bricks"
 * or the "update_bricks" type key. The nested Builder collects the list, and build() hands the
 * Builder to the public constructor, which copies that list reference into the event.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;
import java.util.List;

@Model
public class UpdateBricksEventData implements Serializable {

    public static final String NEW_TYPE = "flox:update_bricks";
    public static final String TYPE = "update_bricks";

    private static final long serialVersionUID = 5662315616426898692L;

    private List<FloxBrick> bricks;

    public UpdateBricksEventData() {
    }

    public List<FloxBrick> getBricks() {
        return bricks;
    }

    public UpdateBricksEventData(final Builder builder) {
        // The list is shared rather than copied, so later changes to the caller's list show
        // through getBricks(), which returns null if withBricks was never called.
        this.bricks = builder.bricks;
    }

    @SuppressWarnings({"unused"})
    public static class Builder {

        List<FloxBrick> bricks;

        public Builder withBricks(List<FloxBrick> bricks) {
            this.bricks = bricks;
            return this;
        }

        public UpdateBricksEventData build() {
            return new UpdateBricksEventData(this);
        }
    }
}
