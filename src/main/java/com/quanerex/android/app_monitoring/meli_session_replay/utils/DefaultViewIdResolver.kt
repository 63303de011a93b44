package com.quanerex.android.app_monitoring.meli_session_replay.utils

import android.view.View

/**
 * Uses the view's identity hash code, so one view instance keeps its id across snapshots and
 * distinct views (even with the same resource id) get distinct ids.
 */
object DefaultViewIdResolver : ViewIdResolver {
    override fun resolveViewId(view: View): Long = System.identityHashCode(view).toLong()
}
