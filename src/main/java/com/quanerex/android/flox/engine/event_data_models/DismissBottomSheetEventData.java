/*
 * Immutable payload naming the brick that a dismiss-bottom-sheet event targets. Its single field
 * is set once, from a Builder, in the constructor.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
@Deprecated
public class DismissBottomSheetEventData implements Serializable {

    private static final long serialVersionUID = 5049790571083430518L;

    private final String brickId;

    public String getBrickId() {
        return brickId;
    }

    /**
     * A builder on which withBrickId was never called produces a null brick id; nothing here
     * checks for it.
     */
    public DismissBottomSheetEventData(final DismissBottomSheetEventData.Builder builder) {
        brickId = builder.brickId;
    }

    public static class Builder {

        String brickId;

        public DismissBottomSheetEventData build() {
            return new DismissBottomSheetEventData(this);
        }

        public DismissBottomSheetEventData.Builder withBrickId(final String brickId) {
            this.brickId = brickId;
            return this;
        }
    }
}
