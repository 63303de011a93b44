package com.quanerex.android.cardscomponents.utils.odr

import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult

/**
 * A helper class to handle the result of the ODR resource fetching.
 * @property target The listener to be notified when the ODR resource fetching completes or fails.
 */
internal class OdrResultHandler(private val target: OdrListener) : (ResourceResult) -> Unit {
    /**
     * Every result makes one listener call: Success calls onComplete, Error calls onError with its
     * state and throwable.
     */
    override fun invoke(result: ResourceResult) {
        with(result) {
            when (result) {
                is ResourceResult.Success -> target.onComplete()
                is ResourceResult.Error -> target.onError(result.state, result.throwable)
            }
        }
    }
}
