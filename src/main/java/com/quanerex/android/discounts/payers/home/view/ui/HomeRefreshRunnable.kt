/*
 * Runnable that either sets the home pull-to-refresh indicator on or off, or, when enabled,
 * scrolls the home list to the top and clears the activity's filtersUpdated flag; the constructor
 * used decides which.
 */
package com.quanerex.android.discounts.payers.home.view.ui

class HomeRefreshRunnable : Runnable {

    @JvmField val activity: HomeActivity
    @JvmField val enabled: Boolean
    @JvmField val caseIndex: Int

    constructor(activity: HomeActivity, enabled: Boolean) {
        this.activity = activity
        this.enabled = enabled
        this.caseIndex = 0
    }

    /**
     * Same parameters in swapped order; the order alone selects caseIndex 1, the scroll-to-top
     * branch.
     */
    constructor(enabled: Boolean, activity: HomeActivity) {
        this.enabled = enabled
        this.activity = activity
        this.caseIndex = 1
    }

    override fun run() {
        when (this.caseIndex) {
            0 -> {
                activity.binding.swipeRefreshLayout.isRefreshing = enabled
            }
            else -> {
                if (enabled) {
                    activity.binding.recyclerView.scrollToPosition(0)
                    this.activity.filtersUpdated = false
                }
            }
        }
    }

}
