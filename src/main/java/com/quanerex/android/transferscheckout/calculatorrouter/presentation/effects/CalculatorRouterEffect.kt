/*
 * Lists the one-off effects the calculator router can emit. It can open a deeplink for a result,
 * show a domain error, run a mobile action or close the screen.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects

import android.os.Parcelable
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError

internal sealed class CalculatorRouterEffect {
    /**
     * Query parameters are optional and default to null.
     */
    data class LaunchDeeplinkForResult(
        val deeplink: String,
        val queryParameters: Map<String, Parcelable>? = null
    ) : CalculatorRouterEffect()

    data class ShowError(val error: CalculatorRouterError) : CalculatorRouterEffect()
    data class LaunchMobileAction(val action: Action<Unit>) : CalculatorRouterEffect()
    data object CloseScreen : CalculatorRouterEffect()
}
