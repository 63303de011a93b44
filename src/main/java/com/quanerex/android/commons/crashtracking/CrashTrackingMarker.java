/*
 * Declares an empty interface with no methods to implement.
 */
package com.quanerex.android.commons.crashtracking;

public interface CrashTrackingMarker { }
