/*
 * Primary-button callback for warning or error congrats screens. It tracks an event carrying the
 * congratsType supplied by the caller and the primary action type. It then opens the primary
 * deeplink.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.CongratsDataAttrs
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class CongratsAdapterBuildWarningAndErrorCongratsParams2(
    private val adapter: CongratsAdapter,
    private val congratsType: Status,
    private val featureId: FeatureId,
    private val congratsData: CongratsDataAttrs,
    private val eventData: Map<String, String>?
) : (ButtonAttrs) -> Unit {
    override fun invoke(it: ButtonAttrs) {
        // Unlike the success variant, the status is not fixed. A null eventData stays null;
        // otherwise a mutable copy of it is sent.
        adapter.trackEvent(
            congratsType,
            featureId,
            congratsData.primaryButtonActionType,
            eventData?.toMutableMap()
        )
        adapter.openDeeplink(adapter.activity, congratsData.primaryButtonDeeplink)
    }
}
