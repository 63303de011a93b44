package com.quanerex.android.security.config.domain.ignorescreenlockapplock;

/**
 * Marks an activity the app lock leaves alone: no lock screen is launched over it and its
 * lifecycle doesn't count for the app lock (SecurityActivityLifecycleCallback).
 */
public interface AppLockIgnoreScreen {
}
