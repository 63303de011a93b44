package com.quanerex.android.commons.crashtracking;

/**
 * Listener held by {@link CrashReporter}.
 *
 * @see CrashReporter
 */
public interface CrashListener {
}
