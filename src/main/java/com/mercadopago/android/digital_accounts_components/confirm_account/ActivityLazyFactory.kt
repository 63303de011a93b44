/*
 * Supplies the values that ConfirmAccountActivity initializes lazily, choosing by step. Step 0
 * inflates and binds the activity layout, step 1 builds a DelegateAdapter from the activity's
 * three adapters, and any other step runs the activity's intent processing and yields Unit.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account

import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DelegateAdapter
import com.mercadopago.android.digital_accounts_components.databinding.ActivityConfirmAccountBinding

// Initializers for ConfirmAccountActivity, chosen by step.
internal class ActivityLazyFactory (val activity: ConfirmAccountActivity, val step: Int): Function0<Any> {

    override fun invoke(): Any {
        return when (step) {
            0 -> {
                // The content container is passed only as the parent for layout parameters;
                // attachToRoot is false, so the inflated view is not added to it here.
                ActivityConfirmAccountBinding.bind(
                    activity.layoutInflater.inflate(
                        LayoutResources.activity_confirm_account,
                        activity.getContentContainer(),
                        false))
            }
            1 -> {
                val builder = DelegateAdapter.Builder()
                    .apply {
                        add(activity.cardAdapter)
                        add(activity.infoAdapter)
                        add(activity.itemAdapter)
                    }
                // A builder holding no delegates is rejected with IllegalArgumentException rather
                // than producing an empty adapter.
                if (builder.count == 0) {
                    throw IllegalArgumentException("Register at least one adapter")
                }
                DelegateAdapter(builder.delegates)
            }
            else -> Unit.also { activity.processIntent() }
        }
    }
}
