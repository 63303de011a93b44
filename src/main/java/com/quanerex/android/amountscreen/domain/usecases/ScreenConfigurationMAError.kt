package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.ccapsdui.model.error.ErrorContext

/**
 * A failure of FetchScreenConfigurationMA that the amount screen shows in its error mode: the error
 * context (team "AMS", 1 for a bad or invalid config, 2 for a failed fetch), the cause, and what the
 * error screen needs to retry: the strategy, the resolved flow and the parsed config, when known.
 */
class ScreenConfigurationMAError(
    val errorContext: ErrorContext,
    cause: Throwable,
    val strategyModel: StrategyModel,
    val flow: String? = null,
    screenConfig: AmountScreenConfig? = null
) : Exception(cause.message, cause) {

    /** The failure that caused this error. */
    val throwable: Throwable = cause

    val amountScreenConfig: AmountScreenConfig? = screenConfig
}
