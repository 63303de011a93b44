/*
 * Shows a list of Account2 rows as dollarmep_dashboard_card_account cards and reports taps to a
 * DashboardItem listener. onCreateViewHolder inflates and binds a card. onBindViewHolder fills
 * that card's avatar, texts, chevron and accessibility text from the account at that position.
 * accountId picks the avatar style shared by every row of one adapter.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.v0
import com.mercadopago.android.multiplayer.commons.extensions.joinNonBlank
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.dollarmep.DollarMepDrawables
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts
import com.mercadopago.android.multiplayer.dollarmep.databinding.DollarmepDashboardCardAccountBinding
import com.mercadopago.android.multiplayer.dollarmep.dto.Account2
import com.mercadopago.android.multiplayer.dollarmep.dto.RowId

class AccountsAdapter(
    val accountId: RowId,
    val accounts: List<Account2>?,
    val listener: DashboardItem
) : RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {

    /**
     * A null list counts as empty, so a missing accounts list gives zero rows.
     */
    override fun getItemCount(): Int = if (accounts.isNullOrEmpty()) 0 else accounts.size

    override fun onBindViewHolder(
        holder: AccountViewHolder,
        position: Int
    ) {
        // getOrNull returns null for a position past the list end, and the holder then keeps
        // whatever it showed from its previous binding.
        val data = accounts?.getOrNull(position) ?: return
        holder.binding.let {
            // Mercado Pago accounts show initials, bank accounts a banking icon
            val avatar = if (accountId == RowId.MERCADOPAGO) {
                v0.d(data.thumbnail, data.title)
            } else {
                v0.c(data.thumbnail, DollarMepDrawables.dollarmep_ic_banking_black)
            }
            AvatarImageLoader.instance.buildChain().load(avatar, it.thumbnail)

            // Title and subtitle each go through setTextOrHide, and are joined with joinNonBlank
            // below for the card's content description.
            setTextOrHide(data.title, it.txtTitle)
            setTextOrHide(data.subtitle, it.txtSubtitle)
            it.imgRight.loadImageFromOdr("discounts_payer_ic_chevron_right_top_seller")
            it.root.apply {
                // setOnClickListener replaces the listener from the holder's previous binding, so
                // a recycled card reports the account now bound to it.
                setOnClickListener { listener.onAccountClick(data) }
                contentDescription = listOf(data.title, data.subtitle).joinNonBlank()
                ViewUtils.makeAccessible(this)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(DollarMepLayouts.dollarmep_dashboard_card_account, parent, false)
            .let { DollarmepDashboardCardAccountBinding.bind(it) }
        return AccountViewHolder(binding)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter; it holds only the card
     * binding.
     */
    inner class AccountViewHolder(val binding: DollarmepDashboardCardAccountBinding) : RecyclerView.ViewHolder(binding.root)
}
