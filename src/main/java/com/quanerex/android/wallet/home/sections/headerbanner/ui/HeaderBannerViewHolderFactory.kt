/*
 * Creates header banner view holders by inflating HeaderBannerBinding against the given parent and
 * wrapping it in a HeaderBannerViewHolder. Each call inflates a new layout.
 */
package com.quanerex.android.wallet.home.sections.headerbanner.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.databinding.HeaderBannerBinding

class HeaderBannerViewHolderFactory : SectionViewHolderFactory {

    companion object

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // The parent supplies the layout params; passing false leaves attaching the view to the
        // caller.
        val sectionHeaderBannerBinding: HeaderBannerBinding = HeaderBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderBannerViewHolder(sectionHeaderBannerBinding)
    }
}
