/*
 * Runs the params' actions one by one in list order and folds their outcomes into a single Result.
 */
package com.quanerex.android.fuji.sdui.actions.sequence

import android.content.Context
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import kotlinx.serialization.Serializable

@FujiSDUIActionType("sequence")
@Serializable
@Model
data class SequenceAction(
    override val params: SequenceParams
) : FujiSDUIAction<SequenceParams> {

    override suspend fun perform(context: Context): Result<Any?> {
        val actions = params.actions

        for (action in actions) {
            val result = action.perform(context)

            // Stops at the first failure and returns that Result unchanged, so later actions never
            // run.
            if (result.isFailure) return result
        }

        // An empty list also ends here as success with null, and values from successful actions
        // are dropped.
        return Result.success(null)
    }
}
