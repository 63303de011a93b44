/*
 * Runs the "execute" action: the optional string map in the params becomes a Bundle. The Bundle is
 * sent with the URL through ActionExecutor, and its Result is returned unchanged.
 */
package com.quanerex.android.mp3.sdui.actions.execute

import android.content.Context
import androidx.core.os.bundleOf
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

internal class ExecuteAction : FujiSDUIAction<ExecuteParams> {

    override val type = "execute"

    override suspend fun perform(context: Context, params: ExecuteParams): Result<Any> {
        // A null body becomes an empty map, so the Bundle is empty. Each entry becomes one
        // key-value pair, null values included.
        val body = params.body.orEmpty().toList().toTypedArray()
        // Builds a Bundle from the body pairs
        val bundle = bundleOf(*body)
        return ActionExecutor.execute(ActionClient(context, false), params.url, bundle)
    }
}
