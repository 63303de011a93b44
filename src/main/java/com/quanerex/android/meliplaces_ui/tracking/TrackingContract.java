/*
 * Declares an interface with no members, so implementing it adds no methods or behavior.
 */
package com.quanerex.android.meliplaces_ui.tracking;

public interface TrackingContract {
}
