/*
 * Binds LimitState items into rows of the limit confirmation dialog. Each row shows an icon, a
 * title, a formatted amount and, for changed limits, a state text. The SiteNumberFormatter given
 * to the constructor is handed to every CurrencyViewHolder, and each holder reads it back when
 * formatting. LimitStateDiffCallback drives list updates.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.databinding.LimitsDetailDialogItemBinding
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState
import com.quanerex.android.da_management.features.pix.limits.detail.viewholder.CurrencyViewHolder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

/**
 * [ListAdapter] responsible for the data binding of the list in the pix limit confirmation dialog
 * @property currencyFormatter a [SiteNumberFormatter], must be sent via constructor
 */
class LimitDetailDialogAdapter(private val currencyFormatter: SiteNumberFormatter
) : ListAdapter<LimitState, RecyclerView.ViewHolder>(LimitStateDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns CurrencyViewHolder.
        val currencyViewHolder = holder as CurrencyViewHolder
        val limitStateDto = getItem(position)

        with(currencyViewHolder.binding) {
            AndesMappingUtils.loadImageWithVisibility(dialogIcon, limitStateDto.confirmationItem.icon)
            titleText.setTextOrHide(limitStateDto.confirmationItem.title)
            // showCurrency is passed straight to formatAmount together with the value.
            valueText.setTextOrHide(currencyViewHolder.currencyFormatter.formatAmount(limitStateDto.value, limitStateDto.showCurrency))
            // stateText is written only for rows whose state is not UNMODIFIED; for UNMODIFIED
            // rows this method leaves it untouched.
            if (limitStateDto.state != LimitState.STATE.UNMODIFIED) {
                stateText.setTextOrHide(limitStateDto.confirmationItem.modifyLimitText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LimitsDetailDialogItemBinding.bind(
            u.c(parent, "parent").inflate(R.layout.da_management_limits_detail_dialog_item, parent, false)
        )
        // The same formatter instance is shared by all holders of this adapter.
        return CurrencyViewHolder(binding, currencyFormatter)
    }
}
