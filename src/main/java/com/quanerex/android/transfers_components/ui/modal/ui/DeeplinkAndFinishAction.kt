/*
 * Handles a fired modal action by sending its track, starting the deeplink through ActionExecutor
 * on an IO coroutine and closing the modal activity without waiting for that coroutine.
 */
package com.quanerex.android.transfers_components.ui.modal.ui

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.transfers_components.core.track.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the action's track, opens the deeplink if there is one and finishes the activity.
 */
internal class DeeplinkAndFinishAction(private val activity: ModalActivity) : Function2<String?, Track?, Unit> {
    override fun invoke(deeplink: String?, track: Track?) {
        track?.send()

        // Exceptions from parsing or launching are dropped so finish() is still reached; errors
        // inside the launched coroutine are not caught here.
        runCatching {
            deeplink.takeIf { !it.isNullOrEmpty() }?.let {
                // The scope is made per call, so the activity's finish does not cancel it.
                CoroutineScope(Dispatchers.IO).launch{
                    ActionExecutor.execute(
                        ActionClient(activity, false),
                        Uri.parse(it),
                        null
                    )
                }
            }
        }


        activity.finish()
    }
}
