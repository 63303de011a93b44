/*
 * Button callback for the secondary action of a success congrats screen. It tracks a SUCCESS event
 * with the secondary action type. It then opens the secondary deeplink on the adapter's activity.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.CongratsDataAttrs
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class CongratsAdapterBuildCongratsParams4(
    private val adapter: CongratsAdapter,
    private val featureId: FeatureId,
    private val congratsData: CongratsDataAttrs,
    private val eventData: Map<String, String>?
) : (ButtonAttrs) -> Unit {
    /**
     * The ButtonAttrs argument is not read. The outcome depends only on the constructor values,
     * and tracking always runs before the deeplink is opened.
     */
    override fun invoke(it: ButtonAttrs) {
        adapter.trackEvent(
            Status.SUCCESS,
            featureId,
            congratsData.secondaryButtonActionType,
            eventData?.toMutableMap()
        )
        adapter.openDeeplink(adapter.activity, congratsData.secondaryButtonDeeplink)
    }
}
