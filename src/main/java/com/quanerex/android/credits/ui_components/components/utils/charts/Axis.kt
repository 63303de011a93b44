/*
 * Lists the two chart axes, X and Y.
 */
package com.quanerex.android.credits.ui_components.components.utils.charts

enum class Axis {
    X, Y;
}
