/*
 * A server-driven UI action, tagged with type "execute", runs the URL from its params through
 * ActionExecutor using a new ActionClient for the given context, and returns the executor's
 * result.
 */
package com.quanerex.android.fuji.sdui.actions.execute

import android.content.Context
import androidx.core.os.bundleOf
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.serialization.Serializable

@FujiSDUIActionType("execute")
@Serializable
@Model
data class ExecuteAction(
    override val params: ExecuteParams,
) : FujiSDUIAction<ExecuteParams> {

    override suspend fun perform(context: Context): Result<Any?> {
        val actionClient = ActionClient(context, false)
        // Body entries are passed to the executor as the initial bundle
        val bundle = bundleOf(*(params.body ?: emptyMap()).toList().toTypedArray())
        // The Result from the executor is returned as is, with no extra handling of failure.
        return ActionExecutor.execute(actionClient, params.url, bundle)
    }
}
