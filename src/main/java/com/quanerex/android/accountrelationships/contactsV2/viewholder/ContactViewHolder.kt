/*
 * Binds one contacts row and creates a ThumbnailImageLoader from the row root's context and a
 * ContactFilterUtils, so each view holder has its own pair.
 */
package com.quanerex.android.accountrelationships.contactsV2.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.accountrelationships.commons.utils.ThumbnailImageLoader
import com.quanerex.android.accountrelationships.contactsV2.utils.ContactFilterUtils
import com.quanerex.android.accountrelationships.databinding.ContactsV2RowBinding

internal class ContactViewHolder(val binding: ContactsV2RowBinding) : RecyclerView.ViewHolder(binding.root) {

    val contextUtils = ThumbnailImageLoader(binding.root.context)

    val contactsUtils = ContactFilterUtils()
}
