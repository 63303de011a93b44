/*
 * Marker interface declaring no members.
 */
package com.quanerex.android.startupinitializer.application.track;

public interface TrackTarget {
}
