/*
 * Decides which list items get no separator, and combines exclusion lists from later updates.
 * isExcluded checks an item against the SeparatorExclusion, first by position and then by brick
 * id. merge appends another separator's indexes and ids to this one's lists.
 */
package com.quanerex.android.flox.engine.flox_models;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public final class Separator implements Serializable {

    private static final long serialVersionUID = 1981566792103799918L;

    private final SeparatorExclusion exclude;

    private final boolean disabled;

    public Separator(@NonNull final SeparatorOptions options) {
        exclude = null;
        disabled = false;
    }

    public SeparatorExclusion getExclude() {
        return exclude;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Example: with indexes [0, 3] and brickIds ["promo"], index 3 is excluded, index 1 with id
     * promo is excluded, and index 1 with id other is not; a null exclude excludes nothing.
     */
    public boolean isExcluded(final String brickId, final int index) {
        boolean excluded = false;
        if (exclude != null) {
            List<Integer> excluded_indexes = exclude.getIndexes();
            if (excluded_indexes != null && excluded_indexes.contains(index)) {
                excluded = true;
            } else {
                List<String> excluded_bricks_ids = exclude.getBrickIds();
                if (excluded_bricks_ids != null && excluded_bricks_ids.contains(brickId)) {
                    excluded = true;
                }
            }
        }
        return excluded;
    }

    public void merge(final Separator separator) {
        if (separator == null) {
            return;
        }

        // Needs both separators to have an exclude; duplicates are kept, because addAll appends
        // without checking.
        @NonNull List<Integer> new_indexes = separator.exclude.getIndexes();
        exclude.getIndexes().addAll(new_indexes);
        @NonNull List<String> new_bricks_ids = separator.exclude.getBrickIds();
        exclude.getBrickIds().addAll(new_bricks_ids);
    }

    public static class SeparatorOptions {
    }

}
