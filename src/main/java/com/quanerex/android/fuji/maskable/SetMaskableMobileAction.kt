/*
 * Handles the "/set" action. The factory parses the deeplink's is_masked parameter, and execute
 * passes it to setMasked, which updates, notifies and saves before success is reported.
 */
package com.quanerex.android.fuji.maskable

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

internal class SetMaskableMobileAction(private val value: Boolean) : Action<Unit> {
    override suspend fun execute(client: ActionClient): Result<Unit> {
        FujiAmountMaskable.getInstance().setMasked(value)

        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    companion object {
        internal fun factory(deeplink: Uri): Action<Unit>? {
            // Parsing is strict: only exactly "true" or "false" produce an action. "TRUE", "1" or
            // a missing parameter return null.
            return deeplink.getQueryParameter("is_masked")?.toBooleanStrictOrNull()?.let { value ->
                SetMaskableMobileAction(value)
            }
        }
    }
}
