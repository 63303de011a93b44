package com.quanerex.android.flow_page.core.ui.nativeactions

import com.quanerex.android.mlwebkit.core.js.message.JsResult

/**
 * Invokes the action's close callback and answers with an empty result.
 */
internal class CloseModalNativeActionExecute(
    private val action: CloseModalNativeAction,
) {
    /**
     * Returns an empty result only after onClose returns; anything onClose throws propagates to
     * the caller.
     */
    suspend operator fun invoke(): JsResult {
        action.onClose()
        return JsResult.empty()
    }
}
