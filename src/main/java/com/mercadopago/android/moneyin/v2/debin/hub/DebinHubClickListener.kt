/*
 * Handles clicks on the debin hub and edit-account screens, with behavior chosen by an integer
 * mode fixed at construction. Modes 0 and 1 cast the activity to DebinV2EditAccountActivity and
 * pass its account field text to editAlias. Any other mode casts to DebinV2HubActivity and builds
 * a tooltip anchored through u on the information icon. Each mode must be paired with the matching
 * activity type, or the cast throws.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import android.view.View
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity

internal class DebinHubClickListener(
    private val activity: MoneyInBaseActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a non-null clicked view, because the forced unwrap throws on null
                // before the alias edit.
                v!!.hideKeyboard()
                (activity as DebinV2EditAccountActivity).run {
                    editAlias(binding.accountField.text)
                }
            }
            1 -> (activity as DebinV2EditAccountActivity).run {
                editAlias(binding.accountField.text)
            }
            else -> {
                // If texts is null or lacks the key, the tooltip is built with an empty string.
                AndesTooltip(
                    activity as DebinV2HubActivity,
                    AndesTooltipStyle.DARK,
                    null,
                    activity.viewModel.texts?.get("debin_hub_accounts_list_tooltip") ?: "",
                    true,
                    AndesTooltipLocation.TOP,
                    null,
                    AndesTooltipSize.FULL_SIZE
                )
                    .u(activity.binding.debinInformationIcon)
            }
        }
    }
}
