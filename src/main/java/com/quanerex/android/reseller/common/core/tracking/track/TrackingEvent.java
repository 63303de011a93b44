/*
 * Empty marker interface that declares no methods, so implementers take on no obligations.
 */
package com.quanerex.android.reseller.common.core.tracking.track;

public interface TrackingEvent {
}
