/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.quanerex.android.point_smart_helpers.point_commons.location;

public interface LocationCallback2 {
}
