package com.quanerex.android.app_monitoring.meli_session_replay.utils

import android.view.View

/** Gives every recorded view an id that stays the same for as long as the view lives. */
interface ViewIdResolver {
    fun resolveViewId(view: View): Long
}
