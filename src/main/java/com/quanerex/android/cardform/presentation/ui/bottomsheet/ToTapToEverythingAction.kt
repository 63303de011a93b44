/*
 * Handles the Tap to Everything choice. It marks the fragment selected, tracks it, converts the
 * card form with toCardFormTapToEverything and starts CardFormTapToEverythingActivity, through the
 * result launcher when one exists or through startActivityForResult otherwise, and then dismisses
 * the sheet.
 */
package com.quanerex.android.cardform.presentation.ui.bottomsheet

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardform.di.CardFormDi
import com.quanerex.android.cardform.presentation.ui.CardFormTapToEverythingActivity
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.bottomsheet.BottomSheetSelectTrack
import com.quanerex.android.cardform.tracks.model.flow.FlowNavigationTrack
import com.quanerex.android.melidata.TrackType

/**
 * Action to navigate to Tap to Everything from the bottom sheet
 */
internal class ToTapToEverythingAction(private val fragment: CardFormBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return

        // Set before dismiss() so that onDismiss does not report a cancel.
        fragment.selected = true
        val selectTrack = BottomSheetSelectTrack("tte")
        fragment.tracker?.let { cardFormTracker ->
            val data = cardFormTracker.defaultData.toMutableMap()
            selectTrack.addData(data)
            cardFormTracker.sendTrack(selectTrack, data, TrackType.EVENT)
            CardFormTracker.log("event", selectTrack, data)
        }
        // Unlike ToCardFormAction, this action ignores callback, requestCode and the animation
        // fields.
        val androidActivity = fragment.requireActivity() as? AppCompatActivity
        val cardForm = fragment.cardForm
        // ttaCardForm is null when cardForm is null, which sends control to the fallback branch.
        val ttaCardForm = cardForm?.toCardFormTapToEverything()
        val launcher = fragment.resultLauncher
        val fallback = fragment.fallbackAssociation

        when {
            launcher != null && androidActivity != null && ttaCardForm != null -> {
                launcher.launch(CardFormTapToEverythingActivity.buildIntent(androidActivity, ttaCardForm))
            }

            launcher == null && androidActivity != null && ttaCardForm != null -> {
                // Without a launcher, the request code is fixed at 0 rather than the fragment's
                // requestCode.
                androidActivity.startActivityForResult(CardFormTapToEverythingActivity.buildIntent(androidActivity, ttaCardForm), 0)
            }

            else -> {
                // The fallback runs when there is no AppCompatActivity or no converted card form.
                val navigationTrack = FlowNavigationTrack("bottom_sheet_nav", "navigation_fallback")
                CardFormDi.getInstance().trackerModule?.getTracker()?.trackEvent(navigationTrack)

                fallback?.invoke()
            }
        }
        
        // Dismissed on every path past the isAdded guard.
        fragment.dismiss()
    }
}
