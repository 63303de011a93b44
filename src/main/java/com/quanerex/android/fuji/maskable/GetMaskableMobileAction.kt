/*
 * Answers the "/get" action with the shared instance's masked value, read once at execution. The
 * deeplink is ignored and no loading indicator is shown.
 */
package com.quanerex.android.fuji.maskable

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

internal class GetMaskableMobileAction : Action<Boolean> {
    override suspend fun execute(client: ActionClient): Result<Boolean> {
        return Result.success(FujiAmountMaskable.getInstance().isMasked.value)
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Disabled
    }

    companion object {
        internal fun factory(deeplink: Uri): Action<*> {
            return GetMaskableMobileAction()
        }
    }
}
