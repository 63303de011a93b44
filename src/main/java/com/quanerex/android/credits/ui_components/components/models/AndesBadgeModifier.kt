/*
 * Lists the three badge modifiers: icon, pill and dot.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class AndesBadgeModifier {
    ICON, PILL, DOT;

    companion object
}
