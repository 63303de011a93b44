/*
 * Supplies a new TrackMapper, which provideMapper consumes, on each invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal val provideTrackMapper get() = { TrackMapper() }
