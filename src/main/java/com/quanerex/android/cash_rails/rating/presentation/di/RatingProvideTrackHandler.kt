/*
 * Assembles a TrackHandler from the context and tracker values held by MapMapperProvider, reading
 * both holders on each invocation and passing them as named arguments.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RatingProvideTrackHandler : Lambda<TrackHandler>(0), Function0<TrackHandler> {
    override fun invoke(): TrackHandler = TrackHandler(
        context = MapMapperProvider.context.value,
        tracker = MapMapperProvider.tracker.value,
    )
}
