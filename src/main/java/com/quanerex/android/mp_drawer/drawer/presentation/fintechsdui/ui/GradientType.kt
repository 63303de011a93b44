/*
 * A file-private enum naming two gradient kinds, linear and sweep.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui

private enum class GradientType {
    LINEAR,
    SWEEP
}
