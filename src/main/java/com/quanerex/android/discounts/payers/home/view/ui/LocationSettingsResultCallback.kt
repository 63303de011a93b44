/*
 * Handles the result of the location-settings request. It derives a screen name from the
 * activity's class name, tracks whether GPS was turned on or refused, and then reloads home.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class LocationSettingsResultCallback
/**
 * Constructor
 *
 * @param activity current activity
 */
    (@JvmField val activity: HomeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val className: String = activity.getComponentName().getClassName()
        val filteredScreenName: String = className.e0('.')
        // Only RESULT_OK counts as turned on; any other code, including a cancel, is tracked as a
        // refusal, and loadHome runs in both cases.
        if (result.getResultCode() == Activity.RESULT_OK) {
            (activity.getViewModel() as HomeViewModel)
                .trackGPSTurnsOn(filteredScreenName)
            (activity.getViewModel() as HomeViewModel)
                .loadHome()
        } else {
            (activity.getViewModel() as HomeViewModel)
                .trackRefusesTurnOnTheGPS(filteredScreenName)
            (activity.getViewModel() as HomeViewModel)
                .loadHome()
        }
    }
}
