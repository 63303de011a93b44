/*
 * Holds the binding for one currency row in the limits detail dialog, together with the site
 * number formatter used to display its amounts.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.databinding.LimitsDetailDialogItemBinding

internal class CurrencyViewHolder(
    val binding: LimitsDetailDialogItemBinding,
    val currencyFormatter: SiteNumberFormatter,
) : RecyclerView.ViewHolder(binding.root)
