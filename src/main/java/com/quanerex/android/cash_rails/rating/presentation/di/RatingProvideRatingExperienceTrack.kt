/*
 * Builds a new RatingExperienceTrack on every invocation, passing it the TrackHandler read from
 * MapMapperProvider's trackHandler holder at call time.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.presentation.track.RatingExperienceTrack
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RatingProvideRatingExperienceTrack : Lambda<RatingExperienceTrack>(0), Function0<RatingExperienceTrack> {
    override fun invoke(): RatingExperienceTrack = RatingExperienceTrack(MapMapperProvider.trackHandler.value)
}
