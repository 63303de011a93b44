/*
 * Lists the two hierarchy levels a badge can take, QUIET and LOUD.
 */
package com.quanerex.android.mp3.components.badge

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
enum class FujiBadgeHierarchy {
    QUIET,
    LOUD,
}
