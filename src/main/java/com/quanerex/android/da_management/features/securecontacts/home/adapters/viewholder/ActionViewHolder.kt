/*
 * Holds a bottom-sheet item binding and the callback that receives its ViewAction.
 * ViewClickListener kind 0 reads this callback, and VIEW_TYPE is fixed at 0.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.SecureContactsBottomSheetItemBinding

class ActionViewHolder(
    val binding: SecureContactsBottomSheetItemBinding,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
