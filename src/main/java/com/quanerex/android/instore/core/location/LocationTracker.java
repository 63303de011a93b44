/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.quanerex.android.instore.core.location;

public interface LocationTracker {
}
