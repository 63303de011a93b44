package com.quanerex.android.mp_gadgets.tracking;

/**
 * Tracker of the dynamic shortcuts (ShortcutTrackerImpl): sends a removed shortcut's track.
 */
public interface Tracking2 {
    void trackShortcutRemoval(String shortcutId, String shortcutDeeplink, boolean isPinned);
}
