/*
 * Creates a MultiWidgetViewHolder by inflating the multi-widget section layout into a view
 * binding.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.MultiWidgetLayoutBinding

class MultiWidgetViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // attachToRoot is false, so the parent only supplies layout parameters and the container
        // adds the view itself later.
        val binding = MultiWidgetLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_home_sections_multi_widget_layout, parent, false),
        )
        // The default arguments apply here: placeholder model, new binder and main dispatcher.
        return MultiWidgetViewHolder(binding)
    }

    companion object
}
