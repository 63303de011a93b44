/*
 * Holds the item indexes and brick ids that a separator skips.
 */
package com.quanerex.android.flox.engine.flox_models;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public final class SeparatorExclusion implements Serializable {

    private static final long serialVersionUID = 1159257054723857764L;

    private List<Integer> indexes; // list of the indexes to be excluded

    private List<String> brickIds;  // list of the ids to be excluded

    public SeparatorExclusion(@NonNull final SeparatorExclusionOptions options) {
        indexes = null;
        brickIds = null;
    }

    /**
     * Creates an empty list on first use, so callers never get null; it returns the live field
     * list, so additions such as those from Separator.merge change this object.
     */
    @NonNull
    public List<Integer> getIndexes() {
        if (indexes == null) {
            indexes = new ArrayList<>();
        }
        return indexes;
    }

    @NonNull
    public List<String> getBrickIds() {
        // Same lazy creation and live-list return as getIndexes.
        if (brickIds == null) {
            brickIds = new ArrayList<>();
        }
        return brickIds;
    }

    public static class SeparatorExclusionOptions {
    }
}
