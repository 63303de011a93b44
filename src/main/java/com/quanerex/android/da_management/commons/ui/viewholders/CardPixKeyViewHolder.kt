/*
 * Binds a key card row of a RecyclerView from an ItemData. bind first shows the external title,
 * then fills the icon, key text, subtitle and a nested list of action buttons from keyCard, and
 * finally wires the item's own action area. Views are reached through a binding created lazily on
 * rootView. The nested KeyCardAdapter is kept in a field so it survives across binds of the same
 * holder, and it receives viewAction as its callback.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.DispatchingClickListener
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.ui.adapters.KeyCardAdapter
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.databinding.CardKeyItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class CardPixKeyViewHolder(
    val rootView: View,
    val viewAction: (ItemAction) -> Unit,
) : BaseItemViewHolder(rootView) {

    /**
     * CardKeyItemBinding.bind runs only on the first read of viewBinding; later reads return that
     * same binding.
     */
    val binding: Lazy<CardKeyItemBinding> = lazy { CardKeyItemBinding.bind(rootView) }

    val viewBinding: CardKeyItemBinding
        get() = binding.value

    /**
     * Null until the first bind whose keyCard has actions; after that it is reused, so later binds
     * only submit a new list.
     */
    var adapter: KeyCardAdapter? = null

    override fun bind(data: Any) {
        // Precondition: data must be an ItemData, or this cast throws ClassCastException.
        val item = data as ItemData

        with(viewBinding) {
            keyExternalTitleContent.isVisible = true
            keyExternalTitle.isVisible = true
            keyExternalTitle.setTextOrHide(item.externalTitle)

            // When keyCard is null, the icon, key text, subtitle and action list views are not
            // touched in this bind.
            item.keyCard?.apply {

                icon?.let { icon ->
                    iconDraweeView.isVisible = true
                    iconDraweeView.loadImage(icon)
                }

                // this@with is needed because the lambda parameter named key shadows the binding's
                // key view inside this block.
                display?.let { key ->
                    this@with.key.isVisible = true
                    this@with.key.text = key
                }

                subtitle?.let { subtitle ->
                    this@with.keyName.isVisible = true
                    this@with.keyName.text = subtitle
                }

                actions?.let { actions ->
                    actionButtonList.apply {
                        this.isVisible = true
                        setHasFixedSize(true)
                        // A new LinearLayoutManager is set each time a bind has actions.
                        layoutManager = object : LinearLayoutManager(context) {}

                        // the adapter is created once and reused on later binds
                        if (this@CardPixKeyViewHolder.adapter == null) {
                            // value and shareData are taken from the keyCard of the bind that
                            // creates the adapter; later binds keep those values and only change
                            // the submitted list.
                            this@CardPixKeyViewHolder.adapter = KeyCardAdapter(
                                itemAction = viewAction,
                                keyValue = value,
                                shareData = shareData,
                            )
                        }

                        adapter = this@CardPixKeyViewHolder.adapter
                        this@CardPixKeyViewHolder.adapter?.submitList(actions)
                    }
                }
            }

            item.action?.let { action ->
                keyActionContent.isVisible = true
                // Setting a new listener on each bind replaces any earlier one on
                // keyActionContent.
                keyActionContent.setOnClickListener(DispatchingClickListener(action, this@CardPixKeyViewHolder, 27))

                val icon = action.icon

                actionIcon.isVisible = true
                // The action icon is loaded without a null check, while batchIcon and title are
                // applied only when non-null.
                actionIcon.loadImage(icon)

                val batchIconUrl = action.batchIcon
                if (batchIconUrl != null) {
                    batchIcon.isVisible = true
                    batchIcon.loadImage(batchIconUrl)
                }

                action.title?.let {
                    shareTitle.isVisible = true
                    shareTitle.text = it
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
