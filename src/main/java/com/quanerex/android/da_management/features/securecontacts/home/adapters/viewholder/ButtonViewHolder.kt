/*
 * Wraps a header action item binding as a RecyclerView row and keeps its ViewAction callback.
 * ViewClickListener kind 1 invokes that callback with an ActionDto's link and track.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.SecureContactsHeaderActionItemBinding

class ButtonViewHolder(
    val view: SecureContactsHeaderActionItemBinding,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(view.root)
