package com.quanerex.android.mlwebkit.page.navigation

import android.view.View

/**
 * Marks an activity that hosts WebKit pages inside its own navigation (the tab host,
 * BaseNavigableActivity, declares it); the host's navigation calls come through its navigation
 * bridge. The page asks it only for its navigation view (the tab bar), so the page's keyboard and
 * pull-to-refresh handling need not know the host's class.
 */
interface PageNavigationListener {

    /** The host's navigation view (its tab bar), or null when it shows none. */
    fun getNavigationView(): View?
}
