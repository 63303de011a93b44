package com.quanerex.android.personvalidation.orchestrator.infrastructure.tracker

import com.quanerex.android.personvalidation.shared.presentation.PVTracking

/**
 * Tracker for the person validation orchestrator.
 */
open class OrchestratorTracker {
    val analytics = PVTracking()
}
