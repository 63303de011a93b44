/*
 * Creates a fresh TrackMapper with no arguments on every invocation, leaving any reuse to whoever
 * calls it.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportProvideTrackMapper : Lambda<TrackMapper>(0), Function0<TrackMapper> {
    override fun invoke(): TrackMapper = TrackMapper()
}
