/*
 * Supplies a swipe-reveal callback that adds one underlay button for a swiped row. The button's
 * delete icon and red colour are both loaded through the bottom-sheet holder's view context, not
 * the swiped row's. The button carries a ContactListHolder built from the contact list and that
 * holder.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.DaManagementDrawables
import com.quanerex.android.da_management.commons.gestures.SwipeRevealCallback
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto

class SecureContactSwipeCallback(
    private val bottomSheetViewHolder: SecureContactBottomSheetViewHolder,
    private val contacts: List<ContactDto>,
    context: Context?,
    view: RecyclerView?)
    : SwipeRevealCallback(context!!, view!!) {

    override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: ArrayList<UnderlayButton>) {
        val drawable =
             AppCompatResources.getDrawable(bottomSheetViewHolder.secureContactListDto.view.root.context,
                DaManagementDrawables.da_management_delete_icon)
        val color = bottomSheetViewHolder.secureContactListDto.view.root.context
            .getColor(com.quanerex.android.andesui.R.color.andes_red_500)
        // Adds one button on each call, whatever the swiped viewHolder is.
        val savedPositionHolder = ContactListHolder(contacts, bottomSheetViewHolder)
        underlayButtons.add(UnderlayButton(drawable, color, savedPositionHolder))
    }
}
