/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.quanerex.android.instore.core.permissions.location;

public interface LocationPermissionMarker {
}
