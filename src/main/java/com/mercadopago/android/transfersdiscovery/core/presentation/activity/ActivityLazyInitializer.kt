/*
 * Lazily builds FormActivity's members, choosing by the index fixed at construction: the footer
 * list adapter, the view binding, the FormViewModel, a screen name, a journey id and a
 * validation-modal flag. The last three come from the query of the launch intent's data Uri.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.activity

import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.transfersdiscovery.core.R
import com.mercadopago.android.transfersdiscovery.core.common.adapter.DelegateListAdapter
import com.mercadopago.android.transfersdiscovery.core.common.ViewModelFactory2
import com.mercadopago.android.transfersdiscovery.core.databinding.FormActivityBinding
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.ButtonDelegateAdapter
import com.mercadopago.android.transfersdiscovery.core.presentation.viewmodel.FormViewModel
import kotlin.jvm.functions.Function0

class ActivityLazyInitializer(
    @JvmField val activity: FormActivity,
    @JvmField val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val builder = DelegateListAdapter.Builder().apply {
                    // Bound references capture activity.mainAdapter as it is now, so later
                    // removals go to that adapter instance.
                    val buttonDelegate = ButtonDelegateAdapter(activity.mainAdapter::removeAt, activity::adapterFooterAction)
                    addDelegate(buttonDelegate)
                }
                if (builder.delegateCount == 0) {
                    throw IllegalArgumentException("Register at least one adapter")
                }
                return DelegateListAdapter(builder.delegates)
            }
            1 -> {
                return FormActivityBinding.bind(
                    activity.layoutInflater.inflate(R.layout.transfersdiscovery_core_form_activity, null, false)
                )
            }
            2 -> {
                // FormAdapterFactory(0) builds the FormViewModel; the provider calls it only when
                // the activity has no stored instance yet.
                val factory = ViewModelFactory2(FormAdapterFactory(0), null)
                return ViewModelProvider(activity, factory).get(FormViewModel::class.java)
            }
            3 -> {
                // Example: flow_id=abc gives "abc/form"; no data or no flow_id gives "form".
                return activity.intent.data?.getQueryParameter("flow_id")?.plus("/form") ?: "form"
            }
            4 -> {
                return activity.intent.data?.getQueryParameter("journey_id")
            }
            else -> {
                // Index 5 and every other unlisted value land here; missing data or a missing
                // parameter gives false.
                return activity.intent.data?.getBooleanQueryParameter("skip_validation_modals", false) ?: false
            }
        }
    }
}
