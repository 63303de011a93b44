/*
 * Exposes the views of an onboarding screen as typed getters: layouts for the root, header,
 * content and containers, Andes buttons and text views, plain image buttons and images, a bottom
 * sheet, a progress indicator and an animation view. Implementations decide where each view comes
 * from, and callers depend only on these getters.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.view;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public interface OnboardingViewBinding {
    ConstraintLayout getRoot();

    AndesButton getPrimaryButton();

    ConstraintLayout getContentLayout();

    ImageButton getCloseButton();

    ImageButton getBackButton();

    /**
     * Indeterminate indicator, so it shows ongoing work without a measured progress value.
     */
    AndesProgressIndicatorIndeterminate getProgressIndicator();

    ConstraintLayout getHeaderLayout();

    AndesBottomSheet getBottomSheet();

    ImageView getImage();

    AndesTextView getSubtitleText();

    LinearLayout getButtonContainer();

    AndesButton getSecondaryButton();

    AndesTextView getFooterText();

    AndesTextView getMessageText();

    AndesTextView getTitleText();

    ImageView getIconImage();

    CanvasAnimationView getAnimationView();

    LinearLayout getFooterContainer();
}
