/*
 * Supplies one of the values the dynamic account activity needs, picked by the index fixed at
 * construction and computed anew on every invoke call. Indexes 0 to 3 give the parsed deeplink,
 * the view model, the layout binding and the list adapter. Any other index starts the account data
 * load on the view model read back through the activity. In that load, flow_id and journey-id fall
 * back to empty strings while template_id stays null when absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account

import com.quanerex.android.melidata.utils.DeeplinkParser
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapter
import com.mercadopago.android.moneyout.databinding.MoneyoutActivityDynamicAccountBinding

internal class ActivityValueProvider(
    private val activity: DynamicAccountActivity,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (index) {
            0 -> DeeplinkParser.parse(activity.intent.data)
            // The view model is looked up by the upper-cased type query parameter; a missing
            // parameter gives an empty key instead of null.
            1 -> activity.viewModelModule.getViewModel(
                activity.intent.data?.getQueryParameter("type")?.uppercase().orEmpty()
            )
                .get(activity) as DynamicAccountViewModel
            // attachToRoot is false, so the content view only supplies layout params and the
            // caller must attach the bound root itself.
            2 -> MoneyoutActivityDynamicAccountBinding.bind(
                activity.layoutInflater.inflate(
                    R.layout.moneyout_activity_dynamic_account,
                    activity.getContentView(),
                    false
                )
            )
            3 -> DelegateAdapter.Builder().apply {
                addDelegate(activity.transferCardAdapter)
                addDelegate(activity.headerAdapter)
                addDelegate(activity.loadingAdapter)
                addDelegate(activity.extraAccountCardAdapter)
            }.build()

            else -> {
                (activity.viewModel.value as DynamicAccountViewModel).getDynamicData(
                    activity.getDeeplinkId(),
                    activity.intent.data?.getQueryParameter("flow_id").orEmpty(),
                    activity.intent.data?.getQueryParameter("journey-id")
                        .orEmpty(),
                    activity.intent.data?.getQueryParameter("template_id")
                )
            }
        }
}
