/*
 * When the form's exit animation ends, this listener hides the account form and inflates a new
 * bank card view into the activity's card container. It fills each card field from the activity's
 * card inputs, then slides the card in from the right. It reads and writes the activity's package
 * fields directly, so bankCardView, cardContainer, inputContainer, selectedIndex, cardInputs and
 * accountKeys must be ready before the animation ends. The HorizontalInput at selectedIndex
 * supplies the typed account number.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.AnimationResourceIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BankAccountCardView;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.CardInput;

/* package */ class AddCardLayoutAnimationListener implements Animation.AnimationListener {
    private final AddBankAccountActivity activity;
    private final OvershootInterpolator interpolator;

    AddCardLayoutAnimationListener(final AddBankAccountActivity activity, final OvershootInterpolator interpolator) {
        this.activity = activity;
        this.interpolator = interpolator;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Builds the entry animation before the card exists: a 400 ms slide-in from the right,
        // using the shared overshoot interpolator.
        final Animation from_right_animation = AnimationUtils.loadAnimation(activity, AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_in_from_right);
        from_right_animation.setDuration(400);
        from_right_animation.setInterpolator(interpolator);

        activity.accountLayouts.formView.setVisibility(View.GONE);
        activity.bankCardView = new BankAccountCardView(activity);
        final FrameLayout container = activity.cardContainer;
        // With attachToRoot true, LayoutInflater returns the container rather than the inflated
        // card, so rootView refers to cardContainer and the final animation moves the whole
        // container.
        activity.bankCardView.rootView = LayoutInflater.from(activity.bankCardView.context)
                .inflate(LayoutIds.mp_withdrawbank_withdraw_bank_bank_card_layout, container, true);
        activity.bankCardView.initViews();

        // Assumes the child at selectedIndex is a HorizontalInput. Any other view type throws
        // ClassCastException, and a missing child causes a null dereference further down.
        final HorizontalInput input = (HorizontalInput) activity.inputContainer.getChildAt(activity.selectedIndex);
        for (final CardInput cardInput : activity.cardInputs) {
            for (final String key : activity.accountKeys) {
                // A key matches only if it contains "account" and equals the input's order key. If
                // several keys qualify for the same input, that input is handled once per matching
                // key.
                if (key.contains("account") && cardInput.getOrderKey().contentEquals(key)) {
                    if (!cardInput.getNameKey().equalsIgnoreCase("account_number_label")) {
                        activity.bankCardView.setFieldText(cardInput.getNameKey(), cardInput.getPlaceholder(), true);
                    } else {
                        // For the account number field, empty typed text shows the placeholder
                        // with the flag true. Otherwise the typed text is shown with the flag
                        // false.
                        if (input.getEditText().getText().toString().isEmpty()) {
                            activity.bankCardView.setFieldText(cardInput.getNameKey(), cardInput.getPlaceholder(), true);
                        } else {
                            activity.bankCardView.setFieldText(cardInput.getNameKey(), input.getEditText().getText().toString(), false);
                        }
                    }

                    if (!TextUtils.isEmpty(cardInput.getInput())) {
                        input.setMirrorTextView(activity.bankCardView.getFieldView(cardInput.getNameKey()));
                    }
                }
            }
        }

        final Editable text = input.getEditText().getText();
        // Only non-empty text is copied into the card's account number. This also clears
        // advanceRequested and runs the site-specific amount handling.
        if (text.length() > 0) {
            activity.bankCardView.accountNumberInput.setText(input.getEditText().getText());
            activity.advanceRequested = false;

            // The site id picks the second argument: 3 for MLA, 4 for MLV. Any other site skips
            // handleSiteAmount.
            if ("MLA".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                activity.handleSiteAmount(text, 3);
            } else if ("MLV".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                activity.handleSiteAmount(text, 4);
            }
        }

        activity.bankCardView.rootView.startAnimation(from_right_animation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // do nothing
    }
}
