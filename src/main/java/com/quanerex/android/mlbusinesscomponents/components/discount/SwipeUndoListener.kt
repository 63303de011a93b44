package com.quanerex.android.mlbusinesscomponents.components.discount

import android.view.View
import com.quanerex.notificationcenter.mvp.model.NotifDto
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The undo action of the snackbar shown when a notification row is swiped away: it marks the swipe
 * as undone (so the delayed confirmation does not delete it) and puts the row back where it was.
 */
class SwipeUndoListener(
    private val fragment: NotifCenterFragment,
    private val notifDto: NotifDto,
    private val notifPosition: Int,
    private val undone: AtomicBoolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        undone.set(true)
        val presenter = fragment.presenter
        val notifs = presenter.notifs
        // The list may have changed meanwhile (a refresh), so the old position is kept within it.
        val position = notifPosition.coerceIn(0, notifs.size)
        notifs.add(position, notifDto)
        if (notifs.size == 1) {
            // The last row had been swiped and the empty state shown: back to the list.
            presenter.setDisplayingCurrentStatus()
            fragment.showList()
        }
        fragment.getNotifAdapter()?.notifyItemInserted(position)
    }
}
