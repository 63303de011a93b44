/*
 * Declares how show-error event data becomes an ErrorContext, given a fallback screen name and
 * team for when the data lacks them.
 */
package com.quanerex.android.flox.engine.performers.error.context

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.flox.engine.event_data_models.ShowErrorEventData

/**
 * Provides an ErrorContext from [data] and names.
 */
interface ErrorContextProvider {

    fun provide(data: ShowErrorEventData, fallbackScreenName: String, errorTeam: String): ErrorContext
}
