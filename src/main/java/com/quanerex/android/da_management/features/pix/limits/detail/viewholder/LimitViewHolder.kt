/*
 * Holds one editable limit row and reports each change upward as a LimitState through the
 * limitState callback. limitDto, confirmationItem and enabled are set from outside the class.
 * Until limitDto is set, slider moves and dispatchState calls are dropped.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.databinding.LimitsEditItemBinding
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationItem
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState

internal class LimitViewHolder(
    val binding: LimitsEditItemBinding,
    var currencyFormatter: SiteNumberFormatter? = null,
    val limitState: (limitState: LimitState) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var limitDto: LimitDto? = null
    var confirmationItem: ConfirmationItem? = null
    var value: Float? = null
    var enabled: Boolean = true

    /**
     * Forwards each slider position as a VALUE_CHANGED state, using the row's current enabled
     * flag.
     */
    val slider: (Float) -> Unit = { sliderProgress: Float ->
        limitDto?.let {
            dispatchState(value = sliderProgress, state = LimitState.STATE.VALUE_CHANGED, enabled = enabled)
        }
    }

    init {
        // When the caller passes no formatter, one is made for the signed-in site; a null site id
        // is replaced by an empty string.
        if (currencyFormatter == null) {
            currencyFormatter = SiteNumberFormatter(AuthenticationInstance.siteId ?: "")
        }
    }

    /**
     * Takes id and type from limitDto and sends the value argument as given; the value field is
     * not updated here. Without a confirmationItem, one is made from the limit id and two empty
     * strings. showCurrency defaults to true.
     */
    fun dispatchState(value: Float, state: LimitState.STATE, enabled: Boolean) {
        limitDto?.let {
            val newLimitState = LimitState(
                id = it.id,
                state = state,
                value = value,
                type = limitDto?.type,
                enabled = enabled,
                confirmationItem = confirmationItem ?: ConfirmationItem(it.id, "", ""),
                showCurrency = limitDto?.showCurrency ?: true,
            )
            limitState(newLimitState)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
