/*
 * Adds a suspending publish extension on UiEventHandler that passes a CallbackResponse straight on
 * to UiEventCollector.publish.
 */
package com.quanerex.android.congrats.integration.communication

import com.quanerex.android.congrats.integration.communication.UiEventCollector
import com.quanerex.android.congrats.model.response.CallbackResponse

internal suspend fun UiEventHandler.publish(callbackResponse: CallbackResponse) =
    UiEventCollector.publish(callbackResponse)
