package com.quanerex.android.errorhandler.v2.tracks.actions

import com.quanerex.android.errorhandler.v2.tracks.data.repositories.TraceRepository

/**
 * The trace work ErrorHandlerConfigurator starts on configure, on the repository it holds.
 */
class TraceAction(
    val repository: TraceRepository
)
