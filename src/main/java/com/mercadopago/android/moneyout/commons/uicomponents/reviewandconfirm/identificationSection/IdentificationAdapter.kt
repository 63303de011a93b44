/*
 * Turns a list of UserIdentification entries into RecyclerView rows, one row per entry.
 * onCreateViewHolder inflates the item layout and wraps its binding in the view holder, and
 * onBindViewHolder fills that binding from the entry at the given position. The list is fixed when
 * the adapter is built, so the row count stays the same afterwards.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identificationSection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.IdentificationItemBinding

class IdentificationAdapter(
    private val context: Context,
    private val items: List<UserIdentification>
) : RecyclerView.Adapter<IdentificationAdapter.IdentificationViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentificationViewHolder {
        val binding = IdentificationItemBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutResources.moneyout_ryc_identification_item,
                parent,
                false
            )
        )
        return IdentificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IdentificationViewHolder, position: Int) {
        val user = items[position]
        with(holder.binding) {
            val icon = user.icon
            // The icon view is made visible and loaded only when a URL is present. A null icon
            // leaves the view's visibility as it already was.
            if (icon != null) {
                ViewUtils.setVisible(idIcon, true)
                idIcon.loadImageUrl(icon)
            }
            // ViewUtils.setTextOrHide decides between showing the title text and hiding the view.
            user.title.let { ViewUtils.setTextOrHide(idTitle, it) }
        }
    }

    class IdentificationViewHolder(val binding: IdentificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
