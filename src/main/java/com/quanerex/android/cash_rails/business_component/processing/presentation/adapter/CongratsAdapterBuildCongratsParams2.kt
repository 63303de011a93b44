/*
 * Button callback for the primary action of a success congrats screen. When invoked, it reports a
 * SUCCESS event with the primary action type. It then opens the primary deeplink. Every value it
 * uses is fixed when the object is constructed.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.CongratsDataAttrs
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class CongratsAdapterBuildCongratsParams2(
    private val adapter: CongratsAdapter,
    private val featureId: FeatureId,
    private val congratsData: CongratsDataAttrs,
    private val eventData: Map<String, String>?
) : (ButtonAttrs) -> Unit {
    override fun invoke(it: ButtonAttrs) {
        // When eventData is null, null is passed; otherwise a new mutable copy of the map is sent.
        adapter.trackEvent(
            Status.SUCCESS,
            featureId,
            congratsData.primaryButtonActionType,
            eventData?.toMutableMap()
        )
        adapter.openDeeplink(adapter.activity, congratsData.primaryButtonDeeplink)
    }
}
