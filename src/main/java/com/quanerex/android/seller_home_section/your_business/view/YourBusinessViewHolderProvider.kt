/*
 * Creates view holders for the business home section: provide inflates the section layout against
 * the parent, binds it with the generated binding class and wraps the binding in a
 * YourBusinessViewHolder.
 */
package com.quanerex.android.seller_home_section.your_business.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import com.quanerex.android.seller_home_section.your_business.R
import com.quanerex.android.seller_home_section.your_business.databinding.SellerHomeSectionYourBusinessBinding
import com.quanerex.android.wallet.home.api.view.HomeViewHolder
import com.quanerex.android.wallet.home.api.view.HomeViewHolderProvider

@Keep
class YourBusinessViewHolderProvider : HomeViewHolderProvider {

    override fun provide(parent: ViewGroup): HomeViewHolder {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching the
        // view is left to the caller.
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.seller_home_section_your_business, parent, false
            )
        val binding = SellerHomeSectionYourBusinessBinding.bind(view)
        return YourBusinessViewHolder(binding)
    }

    companion object {
        const val TYPE = "YOUR_BUSINESS"
    }
}
