/*
 * Declares an empty interface with no members for implementers to supply.
 */
package com.quanerex.android.one_experience.commons.tracking.melidata;

public interface MelidataTracker3 {
}
