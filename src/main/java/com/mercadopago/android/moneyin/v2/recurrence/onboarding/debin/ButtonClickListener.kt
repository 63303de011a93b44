/*
 * Handles a click on one onboarding debin button, chosen by its index. Each click sends a tracking
 * event tagged with flowId, then opens a deeplink, with a missing deeplink replaced by an empty
 * string. Index 0 opens the first button's deeplink for result with request code 123, which
 * RecurrenceOnboardingActivity treats as its closing result code. Every other index opens the last
 * button's deeplink through an ActionHandler built from the fragment.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin

import android.view.View
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model.RecurrenceOnboardingDebinResponse

class ButtonClickListener(
    val fragment: RecurrenceOnboardingDebinFragment,
    val flowId: String,
    val buttons: List<RecurrenceOnboardingDebinResponse.RecurrenceOnboardingDebinModel.Button>,
    val index: Int,
    ) : View.OnClickListener {

    override fun onClick(v: View?) {

        // index 0 is the continue button, any other index the know-more button
        when(index) {
            0 -> {
                (fragment.trackerLazy.value as TrackingUtils).sendEvent("/money_in/recurrent/onboarding/continue", hashMapOf("flow_id" to flowId))

                // requireActivity throws if the fragment is detached, and first() requires a
                // non-empty button list.
                openDeeplinkForResult(fragment.requireActivity(), 123, buttons.first().deeplink.orEmpty())
            }

            else -> {
                (fragment.trackerLazy.value as TrackingUtils).sendEvent("/money_in/recurrent/onboarding/know_more", hashMapOf("flow_id" to flowId))

                // Unlike the continue branch, this one does nothing when the fragment has no
                // activity.
                fragment.activity?.let { activity ->
                    openDeeplink(
                        activity,
                        buttons.last().deeplink.orEmpty(),
                        null,
                        ActionHandler(
                        fragment,
                        22
                    )
                    )
                }
            }
        }
    }

}
