/*
 * Declares an interface with no methods or constants for implementers to supply.
 */
package com.quanerex.android.instore.core.permissions.location;

public interface LocationPermissionContract {
}
