/*
 * Exposes the views of the raise-the-bar onboarding layout through OnboardingViewBinding, so
 * shared onboarding code can drive this layout without touching its binding class. Each getter
 * simply returns a view from the binding. The getter names do not always match the view ids they
 * return. This layout supplies a background image but no animation view.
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
import com.quanerex.android.personvalidation.databinding.OnboardingRaiseTheBarContentBinding

internal class PVOnboardingBackgroundView(private val binding: OnboardingRaiseTheBarContentBinding) :
    OnboardingViewBinding {
    override fun getRoot(): ConstraintLayout = binding.root
    override fun getSecondaryButton(): AndesButton = binding.pvSecondaryButton
    override fun getPrimaryButton(): AndesButton = binding.pvPrimaryButton
    override fun getTitleText(): AndesTextView = binding.pvTitleText
    /**
     * The subtitle is the bureau message view, and the footer text on the next line is the message
     * view.
     */
    override fun getSubtitleText(): AndesTextView = binding.pvBureauMessage
    override fun getFooterText(): AndesTextView = binding.pvMessageText
    /**
     * The message text is the loading message view, which belongs to the loading container
     * returned as the footer container.
     */
    override fun getMessageText(): AndesTextView = binding.pvLoadingMessage
    override fun getIconImage(): ImageView = binding.pvBureauImage
    override fun getContentLayout(): ConstraintLayout = binding.pvBureauContainer
    override fun getButtonContainer(): LinearLayout = binding.pvBottomButtonsContainer
    override fun getFooterContainer(): LinearLayout = binding.pvLoadingContainer
    override fun getProgressIndicator(): AndesProgressIndicatorIndeterminate = binding.pvOnboardingProgressIndicator
    /**
     * This layout has no animation view, so callers must handle null here.
     */
    override fun getAnimationView(): CanvasAnimationView? = null
    override fun getHeaderLayout(): ConstraintLayout = binding.pvOnboardingContainer
    /**
     * The close button is the view with id pvBackImageButton, and the back button on the next line
     * is pvFaqImageButton. Swapping either changes which button a caller wires.
     */
    override fun getCloseButton(): ImageButton = binding.pvBackImageButton
    override fun getBackButton(): ImageButton = binding.pvFaqImageButton
    /**
     * Non-null here, in contrast to the animation view.
     */
    override fun getBackgroundImage(): ImageView = binding.pvOnboardingBackgroundImage
    override fun getBottomSheet(): AndesBottomSheet = binding.pvVanillaDocumentBottomSheet
}
