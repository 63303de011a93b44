/*
 * Singleton zero-argument function object that returns a new TrackMapper on each invoke, with an
 * explicit TrackMapper return type.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object TrackMapperProvider: Lambda<TrackMapper>(0), Function0<TrackMapper> {

    override fun invoke(): TrackMapper = TrackMapper()
}
