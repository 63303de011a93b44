/*
 * Runs the mobile-action entry in a fixed order: build the StrategyModel, parse the optional
 * screen config, validate, then fetch. Each failure after the StrategyModel exists is wrapped in
 * ScreenConfigurationMAError, with code 1 for parsing or validation and code 2 for fetching. The
 * outer catch turns these into a failed Result.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import java.util.concurrent.CancellationException

// Parses the mobile action and screen configuration of the request, validates them and
// delegates the fetching to FetchScreenConfiguration.
class FetchScreenConfigurationMA(
    private val fetchScreenConfiguration: FetchScreenConfiguration,
    private val validateData: ConfigResultFactory
) {
    suspend operator fun invoke(
        request: ScreenConfigurationMARequest
    ): Result<ScreenConfigurationMAResult> = try {
        val mobileAction = JsonUtil.fromJsonSafely(request.mobileActionJson, MobileAction::class.java)

        val strategyModel = StrategyModel(request.topic, request.callbackUrl, mobileAction)

        // A null or empty JSON gives a null config, and the config factory decides how to handle
        // that.
        val screenConfig: AmountScreenConfig? = if (request.screenConfigJson.isNotNullOrEmpty()) {
            runCatching {
                JsonUtil.gson.fromJson(request.screenConfigJson, AmountScreenConfig::class.java)
            }.getOrElse {
                throw ScreenConfigurationMAError(
                    ErrorContext("AMS", 1, "bad screen config"),
                    cause = it,
                    strategyModel = strategyModel
                )
            }
        } else {
            null
        }

        val configResult = validateData.createConfigResult(
            flowId = request.flow,
            callbackUrl = request.callbackUrl,
            config = screenConfig,
            shouldHandleFailure = true,
            topicKey = request.topic,
            mobileAction = mobileAction
        )

        // Validation errors are converted here, so the getOrThrow below only runs on success.
        configResult.exceptionOrNull()?.let { error ->
            throw ScreenConfigurationMAError(
                ErrorContext("AMS", 1, error.message ?: ""),
                cause = error,
                strategyModel = strategyModel
            )
        }

        // The validated config and flow may differ from the request's values, and they are the
        // ones passed on to the fetch.
        val (resolvedScreenConfig, resolvedFlow) = configResult.getOrThrow()

        val fetchResult = fetchScreenConfiguration.invoke(resolvedScreenConfig, resolvedFlow)

        // The fetch error carries the resolved flow but the config parsed from the request, not
        // the resolved one.
        val amountScreenModel = fetchResult.getOrElse { error ->
            throw ScreenConfigurationMAError(
                ErrorContext("AMS", 2, error.message ?: ""),
                cause = error,
                strategyModel = strategyModel,
                flow = resolvedFlow,
                screenConfig = screenConfig
            )
        }

        Result.success(ScreenConfigurationMAResult(resolvedFlow, amountScreenModel, strategyModel))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
