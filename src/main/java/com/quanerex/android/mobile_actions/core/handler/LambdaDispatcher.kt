/*
 * Adapts a one-argument callback into a two-argument function whose kind picks how the arguments
 * are cast and passed on.
 */
package com.quanerex.android.mobile_actions.core.handler

import android.content.Context
import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeEvent

/**
 * Shared two-argument callback; [kind] selects how the arguments are handed to [callback].
 */
class LambdaDispatcher(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        0 -> {
            // Casts fail with ClassCastException if arg0 is not a Uri or the result is not an
            // Action; arg1 is ignored.
            callback(arg0 as Uri) as Action<*>
        }

        1 -> {
            val deeplink = arg0 as String
            val helpOptionType = arg1 as String

            // The analyzer event is sent before the click event, both with the same two strings.
            callback(
                PVCameraComposeEvent.AnalyzerEvent.HelpDeeplinkOpened(
                    deeplink,
                    helpOptionType
                )
            )

            callback(
                PVCameraComposeEvent.UserAction.DeeplinkClick(
                    deeplink,
                    helpOptionType
                )
            )
            Unit
        }

        2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
            // The cast only checks that arg0 is a Context; its value is unused.
            arg0 as Context
            callback(arg1 as String)
            Unit
        }

        else -> {
            // Kinds outside 0 to 10 behave the same as kinds 2 to 10.
            arg0 as Context
            callback(arg1 as String)
            Unit
        }
    }
}
