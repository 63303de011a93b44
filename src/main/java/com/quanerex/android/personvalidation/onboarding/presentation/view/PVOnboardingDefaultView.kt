/*
 * Exposes the views of the animation-based onboarding layout through OnboardingViewBinding,
 * mapping each getter straight to a binding view. It mirrors the raise-the-bar mapping view for
 * view except for two getters. Here the animation view is the layout's animation view, and there
 * is no background image. Shared code can switch between the two layouts only if it accepts null
 * from whichever of those two getters a layout lacks.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.view

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.personvalidation.databinding.OnboardingLottieContentBinding

internal class PVOnboardingDefaultView(private val binding: OnboardingLottieContentBinding) :
    OnboardingViewBinding {
    override fun getRoot(): ConstraintLayout = binding.root
    override fun getSecondaryButton(): AndesButton = binding.pvSecondaryButton
    override fun getPrimaryButton(): AndesButton = binding.pvPrimaryButton
    override fun getTitleText(): AndesTextView = binding.pvTitleText
    /**
     * The subtitle text, footer text and message text come from the bureau message, message and
     * loading message views, in that order.
     */
    override fun getSubtitleText(): AndesTextView = binding.pvBureauMessage
    override fun getFooterText(): AndesTextView = binding.pvMessageText
    override fun getMessageText(): AndesTextView = binding.pvLoadingMessage
    override fun getIconImage(): ImageView = binding.pvBureauImage
    override fun getContentLayout(): ConstraintLayout = binding.pvBureauContainer
    override fun getButtonContainer(): LinearLayout = binding.pvBottomButtonsContainer
    override fun getFooterContainer(): LinearLayout = binding.pvLoadingContainer
    override fun getProgressIndicator(): AndesProgressIndicatorIndeterminate = binding.pvOnboardingProgressIndicator
    /**
     * This is the only layout of the two that returns an animation view, taken from
     * pvLottieAnimation.
     */
    override fun getAnimationView(): CanvasAnimationView? = binding.pvLottieAnimation
    override fun getHeaderLayout(): ConstraintLayout = binding.pvOnboardingContainer
    /**
     * The close button is pvBackImageButton and the back button is pvFaqImageButton, matching the
     * other layout's mapping.
     */
    override fun getCloseButton(): ImageButton = binding.pvBackImageButton
    override fun getBackButton(): ImageButton = binding.pvFaqImageButton
    /**
     * This layout has no background image, so callers get null here.
     */
    override fun getBackgroundImage(): ImageView? = null
    override fun getBottomSheet(): AndesBottomSheet = binding.pvVanillaDocumentBottomSheet
}
