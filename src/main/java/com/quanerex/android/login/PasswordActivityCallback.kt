/*
 * A single function type serves several PasswordActivity UI updates, with caseIndex fixed at
 * construction choosing the branch invoke runs. Each branch casts the argument to the type it
 * expects, so a mismatched index and value fails with ClassCastException. Most branches push text,
 * icons or visibility into views of the activity or its screenController and return Unit; index 3
 * instead returns whatever onChallengeResult gives back. Any index outside 0 to 10 falls into the
 * last branch.
 */
package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.login.extension.getUiTextString
import com.quanerex.android.login.password.domain.ForgottenUser
import com.quanerex.android.login.password.domain.PillUserInformation
import com.quanerex.android.login.utils.UiText

class PasswordActivityCallback(
    @JvmField val activity: PasswordActivity,
    @JvmField val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val activity = activity
        when (caseIndex) {
            // true shows a visibility-off icon whose clicks go to a ClickDispatcher built with the
            // tracking id and code 24; false resets the right content to INDETERMINATE.
            0 -> {
                p1 as Boolean

                val screenController = activity.screenController
                val trackingId = activity.challengeResponse.trackingId
                val binding = screenController.binding
                if (p1) {
                    binding.passwordTextfield.setRightIcon(
                        "andes_ui_visibility_off_24",
                        ClickDispatcher(screenController, trackingId, 24),
                        contentDescription = screenController.context.getString(R.string.login_accessibility_visibility_hidden)
                    )
                } else {
                    binding.passwordTextfield.rightContent = AndesTextfieldRightContent.INDETERMINATE
                }
            }
            // Does nothing when cardItems is null; otherwise the challenge response is tracked
            // first, then the selected item is set and the view shown.
            1 -> {
                p1 as AndesDropDownItem

                activity.cardItems?.let {
                    val challengeResponse = activity.challengeResponse
                    activity.cardItemsTracker.track(challengeResponse)
                    it.binding.flagged.setDelegate(p1)
                    it.visibility = View.VISIBLE
                }
            }
            // Button text and hierarchy both come from the ForgottenUser value.
            2 -> {
                p1 as ForgottenUser

                activity.secondaryButton.run {
                    text = activity.getUiTextString(p1.title)
                    setHierarchy(p1.background)
                }
            }
            // The only branch that returns a result other than Unit.
            3 -> {
                p1 as Intent

                return activity.onChallengeResult(p1)
            }
            // A null name fills the title with an empty suffix; a value v is passed as ", v", so
            // the comma appears only when a name exists.
            4 -> {
                p1 as String?

                val screenController = activity.screenController
                val context = screenController.context
                val binding = screenController.binding
                if (p1 == null) {
                    binding.welcomeTitle.text = context.getString(R.string.login_welcome_fast_track_title, "")
                } else {
                    binding.welcomeTitle.text = context.getString(R.string.login_welcome_fast_track_title, ", $p1")
                }
            }
            // Forwards the answer straight to the activity's submit path.
            5 -> {
                p1 as ChallengeAnswer

                activity.submitChallenge(p1)
            }
            6 -> {
                p1 as UiText

                activity.screenController.showError(activity.getUiTextString(p1))
            }
            // Runs only when privacyFooter exists: it recolors the footer with the accent fill
            // color, sends clicks with the Uri (possibly null) to a ClickDispatcher with code 26,
            // and relabels the AccessibilityActionCompat.i action with the footer text, passing no
            // command.
            7 -> {
                p1 as Uri?

                activity.privacyFooter?.let { view ->
                    view.setTextColor(ColorTokenResolver.resolveColor(activity, R.attr.andesColorFillAccent))
                    view.setOnClickListener(ClickDispatcher(activity, p1, 26))
                    val label = activity.getString(R.string.login_privacy_footer)
                    ViewCompat.replaceAccessibilityAction(
                        view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.i, label, null
                    )
                }
            }
            // Shows the user tag with the user's data and a change-user action, and marks the
            // container not important for accessibility.
            8 -> {
                p1 as PillUserInformation

                val screenController = activity.screenController
                screenController.binding.userTag.visibility = View.VISIBLE
                val binding = screenController.binding
                binding.userContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.userTag?.enabled = true
                val actionText = activity.getString(R.string.login_v2_change_user_text)
                val userTag = binding.userTag
                userTag.setTagDataText(p1.data)
                userTag.setTagActionText(actionText)
                val imageUrl = p1.imageUrl
                // The avatar loads only when both imageUrl and userImageView are non-null, scaled
                // to fit and clipped to a circle.
                if (imageUrl != null) {
                    val imageView = activity.userImageView
                    if (imageView != null) {
                        val imageOptions = CanvasImageOptions()
                        imageOptions.withScale(CanvasScale.FIT)
                        imageOptions.withCircle(true)
                        val options = CanvasOptions.Builder().withCustomization(imageOptions).build()
                        CanvasManager.getInstance().loadImage(activity, imageUrl, imageView, options)
                    }
                }
                // Tag clicks go to PasswordActivityListener with case 1.
                userTag.setOnLoginTagViewClickListener(PasswordActivityListener(activity, 1))
            }
            // Indexes 9, 10 and the fallback each resolve a UiText against the activity and set it
            // on the title, the text field label and the primary button in turn.
            9 -> {
                p1 as UiText

                activity.titleView.setText(activity.getUiTextString(p1))
            }
            10 -> {
                p1 as UiText

                activity.textField.label = activity.getUiTextString(p1)
            }
            else -> {
                p1 as UiText

                activity.primaryButton.text = activity.getUiTextString(p1)
            }
        }
        // Every branch except index 3 ends here.
        return Unit
    }
}
