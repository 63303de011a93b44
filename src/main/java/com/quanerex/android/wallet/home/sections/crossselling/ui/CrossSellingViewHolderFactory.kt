/*
 * Creates cross-selling view holders by inflating the section layout, binding it and wrapping the
 * binding in CrossSellingViewHolder.
 */
package com.quanerex.android.wallet.home.sections.crossselling.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.CrossSellingBinding

class CrossSellingViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // Passing parent with false gives the layout parent-based layout params without adding it
        // to the parent, so the caller attaches the view.
        val binding = CrossSellingBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.wallet_home_sections_cross_selling, parent, false))
        return CrossSellingViewHolder(binding)
    }

    companion object
}
