package com.quanerex.android.drawer.behaviour

/**
 * Queued through [DrawerBehaviour.register] when the drawer's data changed (a new profile picture,
 * new loyalty data): checks the behaviour's drawer again and redraws it. Does nothing when the
 * behaviour has no drawer.
 */
class DrawerRefreshTask(@JvmField val owner: DrawerBehaviour) : Runnable {

    override fun run() {
        owner.drawerBinding?.let {
            it.validate()
            it.view.invalidate()
        }
    }
}
