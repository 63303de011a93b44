/*
 * Two display states of a floating action button: expanded or collapsed.
 */
package com.quanerex.android.credits.ui_components.components.utils

enum class AndesFloatingActionButtonBehavior {
    EXPANDED,
    COLLAPSED;

    companion object
}
