/*
 * Wraps the empty-screen binding as a RecyclerView row and keeps a ViewAction callback alongside
 * it. It adds no behavior beyond storing both.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.SecureContactsEmptyScreenBinding

class ActionViewHolder2(
    val view: SecureContactsEmptyScreenBinding,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(view.root)
