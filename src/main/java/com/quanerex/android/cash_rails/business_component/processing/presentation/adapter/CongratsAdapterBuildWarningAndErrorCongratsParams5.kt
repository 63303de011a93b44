/*
 * Close callback for warning or error congrats screens. It sends a close event tagged with the
 * supplied congratsType on a path chosen by feature. It then calls openDeeplink with a null
 * deeplink.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class CongratsAdapterBuildWarningAndErrorCongratsParams5(
    private val adapter: CongratsAdapter,
    private val congratsType: Status,
    private val featureId: FeatureId,
    private val eventData: Map<String, String>?
) : (ButtonAttrs) -> Unit {
    override fun invoke(it: ButtonAttrs) {
        // FeatureId.REDBANC selects the redbanc close path, and every other value selects the
        // tecban one. eventData is handed to sendClose as is, without the copy the tracking
        // callbacks make.
        when (featureId) {
            FeatureId.REDBANC -> adapter.sendClose(
                "/cashout/redbanc/congrats/close",
                congratsType,
                eventData
            )

            else -> adapter.sendClose(
                "/cashout/tecban/congrats/close",
                congratsType,
                eventData
            )
        }
        adapter.openDeeplink(adapter.activity, null)
    }
}
