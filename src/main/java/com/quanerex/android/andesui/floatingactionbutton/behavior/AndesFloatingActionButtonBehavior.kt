package com.quanerex.android.andesui.floatingactionbutton.behavior

/**
 * The possible states of a FAB button, with the corresponding behavior implementation.
 * @property EXPANDED Expanded FAB behavior
 * @property COLLAPSED Collapsed FAB behavior
 */
public enum class AndesFloatingActionButtonBehavior(internal val behavior: Behavior) {
    EXPANDED(ExpandedBehavior),
    COLLAPSED(CollapsedBehavior);

    /**
     * The empty companion object gives callers a receiver for extension members on the enum type
     * itself.
     */
    public companion object
}
