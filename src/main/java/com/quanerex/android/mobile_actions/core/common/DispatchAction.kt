package com.quanerex.android.mobile_actions.core.common

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Action that dispatches a topic with optional arguments.
 *
 * @property topic taken from the deeplink's "topic" query parameter
 * @property args optional arguments sent along with the topic
 */
internal class DispatchAction(
    private val topic: String,
    private val args: Bundle?
) : Action<Unit> {
    /**
     * A missing "topic" parameter becomes "", so building the action never fails; execute reports
     * the missing topic as a failure instead.
     */
    constructor(deeplink: Uri, args: Bundle?) : this(
        deeplink.getQueryParameter("topic") ?: "",
        args
    )

    override suspend fun execute(client: ActionClient): Result<Unit> {
        if (topic.isEmpty()) {
            return Result.failure(IllegalArgumentException("DispatchAction requires a non-empty 'topic' query param"))
        }
        // Null args become an empty Bundle, and that same instance goes to both DataDispatcher and
        // Dispatcher.
        val finalPayload = args ?: Bundle()
        DataDispatcher.publish(topic, finalPayload)
        Dispatcher.dispatch(topic, finalPayload)
        return Result.success(Unit)
    }

    override suspend fun getLoadingType() = Action.LoadingType.Default
}
