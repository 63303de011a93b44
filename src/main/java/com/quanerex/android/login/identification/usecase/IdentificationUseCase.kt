/*
 * Declares a use case holding a TrackerHolder, a new one unless injected.
 */
package com.quanerex.android.login.identification.usecase

import com.quanerex.android.login.tracker.TrackerHolder

internal class IdentificationUseCase(
    private val identificationLoginEventTracker: TrackerHolder = TrackerHolder()
)
