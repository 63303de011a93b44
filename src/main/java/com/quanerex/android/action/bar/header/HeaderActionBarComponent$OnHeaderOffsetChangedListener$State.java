package com.quanerex.android.action.bar.header;

/**
 * States of the header's offset
 */
public enum HeaderActionBarComponent$OnHeaderOffsetChangedListener$State {
    /**
     * Offset is 0
     */
    EXPANDED,
    /**
     * Offset is the total scroll range
     */
    COLLAPSED,
    /**
     * Offset is between expanded and collapsed
     */
    IDLE
}
