/*
 * A callable bound to the code activity: index 0 returns a new location provider, and any other
 * index hides the error container and resubmits the entered code with loading shown.
 */
package com.quanerex.android.instore.inputcode.ui

import android.view.View
import com.quanerex.android.instore.framework.di.location.LocationFactory

class ActivityLazyAction(private val activity: GasStationCodeActivityKT, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            defaultIndex -> LocationFactory.createLocationProvider(activity)
            else -> {
                activity.errorContainer.visibility = View.GONE
                // If the presenter has no view attached, only the error container is hidden and no
                // request is sent.
                activity.presenter.view?.let {
                    val view = it as GasStationCodeActivityKT
                    view.showLoading(true)
                    view.showError(false)
                    view.submitCode()
                }
                Unit
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
