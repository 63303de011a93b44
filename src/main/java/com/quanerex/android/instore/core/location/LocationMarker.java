/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.quanerex.android.instore.core.location;

public interface LocationMarker {
}
