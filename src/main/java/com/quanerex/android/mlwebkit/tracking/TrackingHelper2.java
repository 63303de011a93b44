/*
 * Final class with no declared members; only the implicit constructor exists.
 */
package com.quanerex.android.mlwebkit.tracking;

public final class TrackingHelper2 {
}
