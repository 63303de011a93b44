/*
 * Builds an ErrorContext from show-error event data. The team and screen come from the data when
 * present and from the caller's arguments otherwise. A status code is always set, and any custom
 * data entries are copied onto the builder.
 */
package com.quanerex.android.flox.engine.performers.error.context

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.flox.engine.event_data_models.ShowErrorEventData

class DefaultErrorContextProvider : ErrorContextProvider {
    override fun provide(data: ShowErrorEventData, fallbackScreenName: String, errorTeam: String): ErrorContext {
        val team = data.team ?: errorTeam
        // A number that does not parse as an integer, such as "12a", becomes 0 instead of failing.
        val number = data.number.toIntOrNull() ?: 0
        val screenName = data.screen ?: fallbackScreenName

        return ErrorContextBuilder(team, number, screenName).apply {
            withStatusCode(data.statusCode ?: 0)
            data.customData?.forEach { (key, value) -> withCustomData(key, value) }
        }.build()
    }
}
