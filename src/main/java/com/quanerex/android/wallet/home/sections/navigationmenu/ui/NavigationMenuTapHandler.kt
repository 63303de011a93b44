/*
 * Acts as the (String) -> Unit tap callback for one menu item. For action DEFAULT_INDEX it records
 * the tap with the item's event data on a background coroutine. For any other action it opens the
 * target link through the holder, passing the section id and component id.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationMenuTapHandler(
    val holder: NavigationMenuViewHolder,
    val item: NavigationMenuItem,
    val action: Int
) : (String) -> Unit {
    override fun invoke(target: String) {
        when (action) {
            NavigationMenuViewHolder.DEFAULT_INDEX -> {
                val eventData = item.eventData
                // A new IO scope per tap is tied to no lifecycle, so trackTap runs off the main
                // thread and is not cancelled with the view.
                CoroutineScope(Dispatchers.IO)
                    .launch {
                        holder.trackTap(target, eventData)
                    }
            }
            else -> holder.openLinkWithExtras(
                target,
                holder.sectionId,
                item.eventData?.get("component_id").toString(),
                item.eventData
            )
        }
        WeakReference(Unit)
    }
}
