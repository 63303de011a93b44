/*
 * Handles a secondary button tap. The view is notified first, then ButtonClickBinder acts on the
 * component's secondary button.
 */
package com.quanerex.android.credits.pl.views.components

import com.quanerex.android.credits.pl.model.dto.components.OnBoardingComponent
import com.quanerex.android.credits.pl.utils.ButtonClickBinder

internal class OnBoardingSecondaryButtonAction(
    private val onBoardingView: OnBoardingView,
    private val component: OnBoardingComponent
) : () -> Unit {

    /**
     * This follows the same order and view model precondition as the primary button action,
     * applied to secondaryButton.
     */
    override fun invoke() {
        onBoardingView.onActionClicked()
        ButtonClickBinder.handleButtonClick(
            button = component.secondaryButton,
            viewModel = onBoardingView.viewModel!!,
            context = onBoardingView.context
        )
    }
}
