package com.quanerex.android.assistant.widget.ui.util;

/**
 * States of the app bar.
 */
public enum AppBarStateChangedListener$State {
    EXPANDED,
    COLLAPSED,
    /**
     * IDLE is every state that is neither EXPANDED nor COLLAPSED.
     */
    IDLE
}
