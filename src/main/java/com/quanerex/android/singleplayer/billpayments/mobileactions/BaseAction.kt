/*
 * Abstract base for actions that produce a Result<T>: subclasses supply execute and the loading
 * type, and share a helper that formats error text for missing required parameters.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

@StabilityInferred(parameters = 2)
abstract class BaseAction<T : Any> : Action<T> {

    abstract override suspend fun execute(client: ActionClient): Result<T>

    abstract override suspend fun getLoadingType(): Action.LoadingType

    companion object {
        private const val serialVersionUID = 8786969169787132191L
    }

    /**
     * Picks singular or plural wording by list size, so ["a","b"] gives "...parameters: [a, b]"
     * and ["a"] gives "...parameter: a"; an empty list makes single() throw
     * NoSuchElementException.
     */
    fun createMissingParameterMessage(missingRequiredParameters: List<String>): String =
        if (missingRequiredParameters.size > 1) {
            "Missing or empty required parameters: $missingRequiredParameters"
        } else {
            "Missing or empty required parameter: ${missingRequiredParameters.single()}"
        }
}
