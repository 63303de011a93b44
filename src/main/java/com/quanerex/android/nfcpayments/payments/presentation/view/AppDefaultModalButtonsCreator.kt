/*
 * Builds the two-button horizontal group for a modal. Each call creates fresh buttons whose clicks
 * go to a ModalDismissListener that holds the activity and the given modal interface.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.nfcpayments.payments.R

internal class AppDefaultModalButtonsCreator(private val activity: PaymentActivity) : AndesButtonGroupCreator {
    /**
     * Both listeners receive the same modalInterface. Only the index 0 or 1 tells the primary and
     * secondary handlers apart, so it must stay matched to its button if the buttons change.
     */
    override fun a(modalInterface: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a {
        val primary = AndesButton(activity, buttonHierarchy = AndesButtonHierarchy.LOUD, text = activity.getString(R.string.nfcpayments_payments_offline_app_default_modal_primary_button)).also { btn ->
            btn.setOnClickListener(ModalDismissListener(activity, modalInterface, 0))
        }

        val secondary = AndesButton(activity, buttonHierarchy = AndesButtonHierarchy.TRANSPARENT, text = activity.getString(R.string.nfcpayments_payments_offline_app_default_modal_secondary_button)).also { btn ->
            btn.setOnClickListener(ModalDismissListener(activity, modalInterface, 1))
        }

        // The primary LOUD button is listed before the TRANSPARENT secondary one.
        val group = AndesButtonGroup(activity, buttons = listOf(primary, secondary), distribution = AndesButtonGroupDistribution.HORIZONTAL)
        return com.quanerex.android.andesui.modal.common.a(group, null)
    }
}
