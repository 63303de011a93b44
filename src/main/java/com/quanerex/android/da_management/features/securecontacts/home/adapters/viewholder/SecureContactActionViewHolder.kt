/*
 * Holds a contact list item binding, using its root as the row view, plus a callback that sends
 * ViewAction events out of the row.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.DaManagementSecureContactsListItemBinding

class SecureContactActionViewHolder(
    val binding: DaManagementSecureContactsListItemBinding,
    val viewAction: (ViewAction) -> Unit)
    : RecyclerView.ViewHolder(binding.root)
