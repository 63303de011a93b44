/*
 * Two sides a button can sit on; the empty companion lets extension functions be declared on
 * ButtonPosition.Companion.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class ButtonPosition {
    RIGHT, LEFT;

    companion object
}
