/*
 * Holds the inflated center separator binding so the adapter can set its separator line's height,
 * margins and color.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsCenterSeparatorBinding

class CenterSeparatorViewHolder(val binding: WalletHomeSectionsCenterSeparatorBinding) : RecyclerView.ViewHolder(binding.root)
