/*
 * Handles the card-form choice in the bottom sheet. It marks the fragment selected, tracks the
 * selection, then either hands control to the caller's callback or uses the fragment's fields to
 * pick a way to open the card form activity, and finally dismisses the sheet. The when below tries
 * routes in order, so a launcher beats a requestCode. Mixed animation settings, with only one of
 * enterAnim and exitAnim set, fall through to the last branch.
 */
package com.quanerex.android.cardform.presentation.ui.bottomsheet

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.di.CardFormDi
import com.quanerex.android.cardform.presentation.ui.CardFormActivity
import com.quanerex.android.cardform.presentation.ui.CardFormSelector
import com.quanerex.android.cardform.restyle.ui.CardFormActivity as RestyleCardFormActivity
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.bottomsheet.BottomSheetSelectTrack
import com.quanerex.android.cardform.tracks.model.flow.FlowNavigationTrack
import com.quanerex.android.melidata.TrackType

internal class ToCardFormAction(private val fragment: CardFormBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        // Ignores a tap that arrives after the fragment is detached, where requireActivity would
        // throw.
        if (!fragment.isAdded) return

        // Set before dismiss() so that onDismiss treats this as a choice, not a cancel.
        fragment.selected = true
        val selectTrack = BottomSheetSelectTrack("card_form")
        fragment.tracker?.let { cardFormTracker ->
            val data = cardFormTracker.defaultData.toMutableMap()
            selectTrack.addData(data)
            cardFormTracker.sendTrack(selectTrack, data, TrackType.EVENT)
            CardFormTracker.log("event", selectTrack, data)
        }
        val callback = fragment.callback
        if (callback != null) {
            // With a callback, no activity is started here; dismissal still follows.
            callback.invoke()
        } else {
            val androidActivity = fragment.requireActivity() as? AppCompatActivity
            val cardForm = fragment.cardForm
            val launcher = fragment.resultLauncher
            val enterAnim = fragment.enterAnim
            val exitAnim = fragment.exitAnim
            val requestCode = fragment.requestCode
            val fallback = fragment.fallbackAssociation

            // Called before every navigation route, including the fallback.
            CardFormSelector.prepareNavigation()

            when {
                // Without an AppCompatActivity or a card form, a navigation_fallback track is sent
                // and fallbackAssociation runs if it is non-null.
                androidActivity == null || cardForm == null -> {
                    val navigationTrack = FlowNavigationTrack("bottom_sheet_nav", "navigation_fallback")
                    CardFormDi.getInstance().trackerModule?.getTracker()?.trackEvent(navigationTrack)

                    fallback?.invoke()
                }

                launcher != null && enterAnim != null && exitAnim != null -> {
                    CardFormActivity.start(androidActivity, launcher, cardForm, exitAnim)
                    androidActivity.overridePendingTransition(enterAnim, exitAnim)
                }

                // Without custom animations, the slide-out is passed as the exit transition and
                // overridePendingTransition is not called.
                launcher != null && enterAnim == null && exitAnim == null -> {
                    val exitTransition = R.anim.cardform_slide_right_to_left_out
                    CardFormActivity.start(androidActivity, launcher, cardForm, exitTransition)
                }

                requestCode != null && enterAnim != null && exitAnim != null -> {
                    // The requestCode is copied onto the card form before the form is passed to
                    // startForResult.
                    cardForm.requestCode = requestCode
                    CardFormActivity.startForResult(androidActivity, requestCode, cardForm, exitAnim)
                    androidActivity.overridePendingTransition(enterAnim, exitAnim)
                }

                requestCode != null && enterAnim == null && exitAnim == null -> {
                    cardForm.requestCode = requestCode
                    val slideLeftIn = R.anim.cardform_slide_right_to_left_in
                    val slideLeftOut = R.anim.cardform_slide_right_to_left_out
                    CardFormActivity.startForResult(androidActivity, requestCode, cardForm, slideLeftOut)
                    androidActivity.overridePendingTransition(slideLeftIn, slideLeftOut)
                }

                else -> {
                    // This branch is reached when neither launcher nor requestCode applies, or
                    // when only one animation is set. The activity starts without expecting a
                    // result, and the restyled activity is chosen when isRestyleEnabled is true.
                    val exitTransition = R.anim.cardform_slide_right_to_left_out
                    if (cardForm.isRestyleEnabled) {
                        RestyleCardFormActivity.start(androidActivity, cardForm, exitTransition)
                    } else {
                        val intent = CardFormActivity.buildIntent(androidActivity, cardForm, exitTransition)
                        androidActivity.startActivity(intent)
                    }
                    androidActivity.overridePendingTransition(
                        R.anim.cardform_slide_right_to_left_in,
                        R.anim.cardform_slide_right_to_left_out
                    )
                }
            }
        }

        // Dismissal runs on every path past the isAdded guard, including the callback and fallback
        // routes.
        fragment.dismiss()
    }
}
