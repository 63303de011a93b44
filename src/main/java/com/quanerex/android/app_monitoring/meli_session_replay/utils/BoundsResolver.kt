package com.quanerex.android.app_monitoring.meli_session_replay.utils

import android.view.View

/** Gives the bounds of a view on the screen, in density-independent units. */
interface BoundsResolver {
    fun resolveViewGlobalBounds(view: View, screenDensity: Float): GlobalBounds
}
