/*
 * Tells `DiffUtil` how to match `Profile` entries between lists: by `id` for identity, and by hash
 * code for content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.Profile

object RecentContactDiffCallback : DiffUtil.ItemCallback<Profile>() {

    override fun areItemsTheSame(oldItem: Profile, newItem: Profile) =
        oldItem.id == newItem.id

    /**
     * Two profiles with the same id count as unchanged when their hash codes match. So whatever
     * `Profile.hashCode` covers decides whether a row is rebound.
     */
    override fun areContentsTheSame(oldItem: Profile, newItem: Profile) =
        oldItem.hashCode() == newItem.hashCode()

}
