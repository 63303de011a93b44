package com.quanerex.android.mlwebkit.page.navigation

/**
 * Marks an activity that hosts WebKit pages inside its own navigation (the tab host,
 * BaseNavigableActivity, declares it). Its only caller names the type and calls no member of it,
 * so it declares none; the host's navigation calls come through its navigation bridge.
 */
interface PageNavigationListener
