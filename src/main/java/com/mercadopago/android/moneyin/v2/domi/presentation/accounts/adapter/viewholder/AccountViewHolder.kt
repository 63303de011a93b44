/*
 * Holds one inflated account row together with its context. Its binding logic lives in a companion
 * function, so the adapter can fill a row binding without going through a holder instance.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.moneyin.v2.databinding.DomiAccountItemBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model.AccountAttrs

internal class AccountViewHolder(
    val context: Context,
    val binding: DomiAccountItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Copies the icon, bank name, owner name, number label and accessibility description from
         * attrs onto the row. The icon source is assigned first and then loaded from that same
         * property.
         */
        fun bindAccount(attrs: AccountAttrs, binding: DomiAccountItemBinding) {
            with(binding) {
                bankIcon.imageSource = attrs.bankIcon
                bankIcon.canvasLoadImage(bankIcon.imageSource, ModuleActionDispatcher(23))
                bankName.text = attrs.bankName
                ownerAccount.text = attrs.ownerName
                numberAccount.text = attrs.numberLabel
                container.contentDescription = attrs.contentDescription
            }
        }
    }
}
