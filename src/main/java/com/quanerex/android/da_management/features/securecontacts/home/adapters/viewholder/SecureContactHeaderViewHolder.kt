/*
 * Row holder for a pending-item binding; the binding's root view becomes the RecyclerView row, and
 * nothing else is kept.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.DaManagementSecureContactsListItemPendingBinding

class SecureContactHeaderViewHolder(
    val view: DaManagementSecureContactsListItemPendingBinding)
    : RecyclerView.ViewHolder(view.root)
