package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import java.util.concurrent.CancellationException

/**
 * Validates the flow and, when failures must be handled (deep link and mobile action starts), the
 * return target; wraps the config (or an empty one) with the flow in a Result. Same logic as the
 * decompiled ConfigResultFactory.java, in the form its Kotlin callers use.
 */
class ConfigResultFactory {

    @Suppress("LongParameterList")
    fun createConfigResult(
        flowId: String?,
        callbackUrl: String?,
        config: AmountScreenConfig?,
        shouldHandleFailure: Boolean,
        topicKey: String?,
        mobileAction: MobileAction?
    ): Result<Pair<AmountScreenConfig, String>> = try {
        // Checked first, so an empty flow fails even when a config is given.
        check(!flowId.isNullOrEmpty()) { "Flow is null or empty" }
        // Only such starts need a return target: a topic, a callback url or a mobile action.
        check(!(shouldHandleFailure && topicKey.isNullOrEmpty() && callbackUrl.isNullOrEmpty() && mobileAction == null)) {
            "Both topic and callback url are null or empty and mobile action is null when using deeplink"
        }
        Result.success(Pair(config ?: AmountScreenConfig(), flowId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
