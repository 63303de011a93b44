/*
 * Turns a frustration-page action into a no-argument callback that passes the action's name and
 * redirect deeplink to the supplied buttonsAction.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.provider

import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPageAction
import kotlin.jvm.functions.Function0

internal class PrimaryActionClickHandler(
    val buttonsAction: (action: String, flow: String?) -> Unit,
    val action: LdFrustrationPageAction
) : Function0<Unit> {
    override fun invoke() {
        dispatchAction()
    }

    fun dispatchAction() {
        // The deeplink is nullable and is passed through unchanged.
        buttonsAction(action.action, action.redirectDeeplink)
    }
}
