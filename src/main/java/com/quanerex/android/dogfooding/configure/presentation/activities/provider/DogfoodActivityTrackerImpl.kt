/*
 * Implements ActivityHost by forwarding each call to one of four narrower interfaces given at
 * construction. This lets a single object, such as ActivityProvider, back all of them. The class
 * holds no state of its own.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities.provider

import android.app.Activity

internal class DogfoodActivityTrackerImpl(
    private val activityRetriever: ActivityAccessor,
    private val errorNotifier: DrawerCloser,
    private val shakeEnabler: BackNavigationState,
    private val activityStateTracker: DrawerOpenState,
) : ActivityHost {

    override fun getActivity(): Activity? = activityRetriever.getActivity()

    override fun canGoBack(): Boolean = shakeEnabler.canGoBack()

    override fun isDrawerOpen(): Boolean = activityStateTracker.isDrawerOpen()

    override fun closeDrawer() {
        errorNotifier.closeDrawer()
    }
}
