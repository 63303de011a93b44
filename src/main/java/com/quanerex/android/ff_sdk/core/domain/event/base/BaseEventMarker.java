/*
 * Declares an empty interface with no methods that event types implement as a marker.
 */
package com.quanerex.android.ff_sdk.core.domain.event.base;

public interface BaseEventMarker {
}
