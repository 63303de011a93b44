package com.quanerex.notificationcenter.mvp.presenter

import com.quanerex.notificationcenter.mvp.model.NotifDto
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Posted when a row is swiped away: once the undo snackbar's time is over, the swipe is confirmed
 * (the delete goes to the backend) unless undo was pressed meanwhile.
 */
class SwipeConfirmRunnable(
    private val fragment: NotifCenterFragment,
    private val undone: AtomicBoolean,
    private val notifDto: NotifDto
) : Runnable {

    override fun run() {
        if (!undone.get()) {
            (fragment.getPresenter() as NotificationCenterPresenter).confirmSwipe(notifDto)
        }
    }
}
