/*
 * Horizontal list of selected contacts that can play a scale-out animation on one visible row. The
 * adapter stored here also caches that animation in its deleteAnimation slot, so every later call
 * reuses it.
 */
package com.mercadopago.android.multiplayer.commons.widgets.selectedcontacts

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.MultiplayerCommonsIds

class SelectedContactsWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // Stored only; not passed to RecyclerView.setAdapter.
    @Suppress("ACCIDENTAL_OVERRIDE")
    var adapter: SelectedContactsAdapter? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    /**
     * Only starts the animation and never removes the item. It does nothing when no adapter is
     * stored, when position is at or past itemCount, or when the row has no bound holder, for
     * example because it is scrolled off screen.
     */
    fun setDeleteAnimation(position: Int) {
        val contactsAdapter = adapter
        if (contactsAdapter != null && position < contactsAdapter.itemCount) {
            val holder = findViewHolderForAdapterPosition(position)
            if (holder != null) {
                // Loaded once from the holder's context, then kept on the adapter.
                if (contactsAdapter.deleteAnimation == null) {
                    contactsAdapter.deleteAnimation =
                        AnimationUtils.loadAnimation(
                            holder.itemView.context,
                            MultiplayerCommonsIds.multiplayer_commons_scale_animation_out
                        )
                }
                holder.itemView.startAnimation(contactsAdapter.deleteAnimation)
            }
        }
    }
}
