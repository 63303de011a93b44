/*
 * Records a named event with the event tracker, taking the name from a deep link or bundle;
 * execute succeeds only for a non-blank name and shows no loading state.
 */
package com.quanerex.apprater.mobileaction

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.apprater.EventTracker
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.apprater.utils.RateAppUtils

internal class AppRaterAction(
    private val event: String
): Action<Unit> {

    override suspend fun execute(
        client: ActionClient
    ): Result<Unit> {
        return if (event.isNotBlank()) {
            RateAppUtils.getInstance()
            EventTracker(client.context).addEvent(event)
            Result.success(Unit)
        } else {
            Result.failure(Exception("Event is required"))
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    /**
     * The query parameter wins over the bundle extra; if both are absent the event is empty and
     * execute fails.
     */
    constructor(deeplink: Uri, bundle: Bundle?) : this(
        deeplink.getQueryParameter(EVENT_NAME) ?: bundle?.getString(EVENT_NAME) ?: ""
    )

    companion object {
        private const val EVENT_NAME = "event"
    }
}
