/*
 * Forwards each event Bundle to the activity's handleResult, together with that activity's current
 * intent.
 */
package com.quanerex.android.xprod.modules.webview.presentation.view

import android.os.Bundle

internal class ActivityCallback(private val activity: DeeplinkWrapperActivity) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        activity.handleResult(activity.intent, bundle)
    }
}
