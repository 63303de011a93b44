/*
 * Marker interface for flow-time events, declaring no members at all.
 */
package com.quanerex.android.instore.measureflowtime.domain;

public interface FlowTimeEvents {
}
