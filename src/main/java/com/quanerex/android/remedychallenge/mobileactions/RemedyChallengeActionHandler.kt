/*
 * Passes HOST to ActionHandler2 and, at construction, registers a factory that builds
 * NotifyPfTteAction from the URI and bundle for the notify path.
 */
package com.quanerex.android.remedychallenge.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

internal class RemedyChallengeActionHandler : ActionHandler2(HOST) {

    init {
        // Register the notify PF TTE action
        registerAction(
            { uri: Uri, bundle: Bundle? -> NotifyPfTteAction(uri, bundle) },
            NOTIFY_PF_TTE_ACTION_PATH,
        )
    }
}
