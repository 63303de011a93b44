/*
 * Empty type returned by ErrorTrackerProvider, so callers gain no methods through it.
 */
package com.quanerex.android.one_experience.commons.errortracking;

public interface ErrorTracker2 {
}
