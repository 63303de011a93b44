/*
 * Button callback that closes a success congrats screen. It reports a close event with
 * Status.SUCCESS on a path chosen by feature. It then calls openDeeplink on the adapter's activity
 * with a null deeplink.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class CongratsAdapterBuildCongratsParams5(
    private val adapter: CongratsAdapter,
    private val featureId: FeatureId,
    private val eventData: Map<String, String>?
) : (ButtonAttrs) -> Unit {
    override fun invoke(it: ButtonAttrs) {
        // REDBANC uses "/cashout/redbanc/congrats/close". Every other FeatureId falls through to
        // "/cashout/tecban/congrats/close".
        when (featureId) {
            FeatureId.REDBANC -> adapter.sendClose(
                "/cashout/redbanc/congrats/close",
                Status.SUCCESS,
                eventData
            )

            else -> adapter.sendClose(
                "/cashout/tecban/congrats/close",
                Status.SUCCESS,
                eventData
            )
        }
        adapter.openDeeplink(adapter.activity, null)
    }
}
