/*
 * Registers, under the handler's "apprater" scope, a factory that turns the "/add_event" path and
 * its optional bundle into an event-recording action.
 */
package com.quanerex.apprater.mobileaction

import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

@Keep
class AppRaterMobileActionHandler : ActionHandler2("apprater") {

    init {
        registerAction({ uri, data ->
            createAppRaterAction(uri, data)
        }, "/add_event")
    }

    private fun createAppRaterAction(uri: Uri, data: Bundle?) =
        AppRaterAction(uri, data)
}
