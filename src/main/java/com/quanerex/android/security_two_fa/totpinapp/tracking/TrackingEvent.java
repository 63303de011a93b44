/*
 * Contract for an event that reports its type as a string.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking;

public interface TrackingEvent {

    String getType();
}
