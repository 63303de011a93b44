package com.quanerex.android.andesui.floatingactionbutton.behavior

/** How a floating action button shows itself: with its label (expanded) or as an icon alone. */
internal sealed class Behavior {
    /** True when the label is shown beside the icon. */
    abstract val showsLabel: Boolean
}

/** Icon and label. */
internal object ExpandedBehavior : Behavior() {
    override val showsLabel: Boolean = true
}

/** The icon alone, in a round button. */
internal object CollapsedBehavior : Behavior() {
    override val showsLabel: Boolean = false
}
