package com.quanerex.android.drawer.behaviour

/**
 * Refresh of a drawer's data, queued through [DrawerPresenter.refreshDrawerData]: the presenter
 * redraws the drawer with the data it now holds.
 */
class DrawerRefreshAction(@JvmField val owner: DrawerPresenter) : Runnable {

    override fun run() {
        owner.invalidate()
    }
}
