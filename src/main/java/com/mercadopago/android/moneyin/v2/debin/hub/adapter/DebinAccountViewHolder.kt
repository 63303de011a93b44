/*
 * Holds one account row's item binding. The companion helper renders an account status into any
 * item binding. The inoperability icon and description are each visible only when their value is
 * not null, blank or empty. The description text turns the negative color when the status color is
 * ERROR.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.ColorResources
import com.mercadopago.android.moneyin.v2.databinding.DebinAccountItemBinding
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountStatus
import com.mercadopago.android.px.core.commons.extensions.isNotNullNeitherBlankNorEmpty

internal class DebinAccountViewHolder(
    val binding: DebinAccountItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun bindStatus(item: DebinAccountItemBinding, status: AccountStatus) {
            item.debinInoperabilityIcon.run {
                // The image load starts even when the icon name is blank, and in that case only
                // the visibility call below hides the view.
                ImageLoaderProvider.create().withName(status.icon).into(this)
                setVisible(status.icon.isNotNullNeitherBlankNorEmpty())
            }

            item.debinInoperabilityDescription.run {
                text = status.description

                setVisible(status.description.isNotNullNeitherBlankNorEmpty())

                if (status.color == AccountStatus.ColorType.ERROR) {
                    setTextColor(context.getColor(ColorResources.andes_text_color_negative))
                }
            }
        }
    }

    /**
     * This value is computed once, on first access, by the given provider and is then reused for
     * the life of the holder.
     */
    val swipeBinding by lazy(NewlandModuleProvider(25))

}
