/*
 * Receives the location permission result for the code screen. When location is enabled, it sets
 * up the digit inputs once: it clears them, creates a fresh request, starts an asynchronous
 * location lookup and links each field to its neighbours. When location is disabled, it opens the
 * enable-location screen and closes this one.
 */
package com.quanerex.android.instore.inputcode.ui

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.core.location.ISLocationProviderImpl
import com.quanerex.android.instore.core.permissions.location.LocationPermissionView
import com.quanerex.android.instore.dtos.GasStationCodeRequest

internal class GasStationLocationCallback(val presenter: GasStationCodePresenter): LocationPermissionView {
    override fun setLocationEnabled(isEnable: Boolean) {
        presenter.getView()?.let {
            // Any view other than the concrete activity makes either branch's cast throw
            // ClassCastException.
            if (isEnable) {
                val activity = it as GasStationCodeActivityKT
                // A non-null inputCodeViews marks setup as done, so repeated enabled results do
                // not reset the request or add the watchers again.
                if (activity.inputCodeViews == null) {
                    activity.clearInputs()
                    activity.request = GasStationCodeRequest()
                    (activity.presenter.locationDelegate as ISLocationProviderImpl)
                            .getLocationAsync(LocationResultCallback(activity))

                    // Each field gets its previous and next fields, with null at the two ends. The
                    // first and last fields also receive the activity.
                    activity.firstDigitContainer.setTextWatcher(null, activity.secondDigitContainer.editText, activity)
                    activity.secondDigitContainer.setTextWatcher(activity.firstDigitContainer.editText, activity.thirdDigitContainer.editText)
                    activity.thirdDigitContainer.setTextWatcher(activity.secondDigitContainer.editText, activity.fourthDigitContainer.editText)
                    activity.fourthDigitContainer.setTextWatcher(activity.thirdDigitContainer.editText, activity.fifthDigitContainer.editText)
                    activity.fifthDigitContainer.setTextWatcher(activity.fourthDigitContainer.editText, activity.sixthDigitContainer.editText)
                    activity.sixthDigitContainer.setTextWatcher(activity.fifthDigitContainer.editText, null, activity)

                    // The list is assigned only after all watchers are set, so the guard above
                    // lets setup run just once.
                    activity.inputCodeViews = listOf(activity.firstDigitContainer, activity.secondDigitContainer, activity.thirdDigitContainer, activity.fourthDigitContainer, activity.fifthDigitContainer, activity.sixthDigitContainer)
                    activity.focusFirstDigit()
                }
            } else {
                val activity = it as GasStationCodeActivityKT
                activity.startActivity(SafeIntent(activity, Uri.parse("meli://instore/enable_location/shell")))
                activity.finish()
                // The transition is applied straight after finish so the exit animates from right
                // to left.
                activity.overridePendingTransition(InStoreAnimations.instore_right_to_left,
                        InStoreAnimations.instore_no_change_animation)
            }
        }
    }
}
