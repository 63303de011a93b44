@file:JvmName("MobileActionKt")

package com.quanerex.android.ccapsdui.model.action.mobileaction

import android.content.Context
import android.os.Bundle
import com.quanerex.android.ccapcommons.extensions.trackError
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.ccapsdui.model.error.toCommonsErrorContext
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Resolves the url through the action router and executes the resulting action with this context.
 * A routing or execution failure is reported with the action's own error context, or
 * [errorContext] when it has none.
 */
internal fun MobileAction.execute(context: Context, errorContext: ErrorContext) {
    val reportContext = this.errorContext ?: errorContext
    MainScope().launch {
        ActionRouter.getFromString(url, Bundle())
            .mapCatching { action -> ActionExecutor.execute(ActionClient(context, true), action).getOrThrow() }
            .onFailure { context.trackError(it, reportContext.toCommonsErrorContext()) }
    }
}
