/*
 * Exposes the repository's Fury app name as a () -> String, asking the repository on every invoke
 * call.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import com.quanerex.android.errorhandler.v2.tracks.data.repositories.TrackingIdRepository

internal class FuryAppNameProvider(
    private val receiver: TrackingIdRepository,
) : () -> String {
    override fun invoke(): String = receiver.getFuryAppName()
}
