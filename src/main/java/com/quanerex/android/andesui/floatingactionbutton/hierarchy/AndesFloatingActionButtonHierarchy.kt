package com.quanerex.android.andesui.floatingactionbutton.hierarchy

/**
 * Defines the available hierarchy styles for the Andes Floating Action Button.
 *
 * The actual styling is defined in the corresponding components in the hierarchy package:
 * - [LOUD]: Blue background with white text and icon
 * - [QUIET]: White background with blue text and icon
 *
 * @see FloatingActionButtonHierarchyStyle
 */
enum class AndesFloatingActionButtonHierarchy(internal val hierarchy: FloatingActionButtonHierarchyStyle) {

    /**
     * Blue background with white text and icon.
     */
    LOUD(LoudHierarchy),

    /**
     * White background with blue text and icon.
     */
    QUIET(QuietHierarchy);

    /**
     * Kept empty so extension functions can be declared on this enum's companion.
     */
    companion object
}
