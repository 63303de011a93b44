/*
 * Fills the card preview with the chosen bank and runs after a delay once the selection animation
 * has ended. It shows the keyboard, prepares a fade-in, and stores the bank id as bankName. It
 * then shows the bank's name as text or, when an image address exists, loads the logo into
 * cardImage and leaves the visibility switch to BankLogoLoadCallback.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanerex.android.everest_canvas.core.base.size.CanvasScale;
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.R;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BankAccountCardView;

public class BankItemBindRunnable implements Runnable {
    public final BankSelectionAnimationListener parent;

    public BankItemBindRunnable(BankSelectionAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.showKeyBoard(parent.activity.getCurrentFocus());
        Animation animation = AnimationUtils.loadAnimation(parent.activity, R.anim.mp_withdrawbank_withdraw_bank_view_fade_in);
        // setFillAfter keeps the faded-in end state once the animation finishes instead of
        // reverting to the start.
        animation.setFillAfter(true);
        BankAccountCardView cardView = parent.activity.cardView;
        // Without a card preview, only the keyboard call above takes effect.
        if (cardView != null) {
            cardView.bankName = parent.input.getId();

            // An empty or null image means there is no logo, so the image view is cleared and
            // hidden and the name text fades in instead, the same views the callback's
            // one-argument error sets.
            if (TextUtils.isEmpty(parent.input.getImage())) {
                parent.activity.cardView.cardImage.setImageDrawable(null);
                parent.activity.cardView.cardImage.setVisibility(View.GONE);
                parent.activity.cardView.cardNameView.setVisibility(View.VISIBLE);
                parent.activity.cardView.cardNameView.setText(parent.input.getName());
                parent.activity.cardView.cardNameView.startAnimation(animation);
            } else {
                // The logo is scaled with FIT into the first two values of getCardSize, and the
                // same animation instance goes to the callback so either outcome fades in alike.
                final CanvasImageOptions userImageOptions = new CanvasImageOptions()
                        .withResizing(parent.activity.cardView.getCardSize()[0], parent.activity.cardView.getCardSize()[1], CanvasScale.FIT);
                final CanvasOptions options = new CanvasOptions.Builder()
                        .withCustomization(userImageOptions)
                        .build();
                CanvasManager.getInstance().loadImage(parent.activity, parent.input.getImage(),
                        parent.activity.cardView.cardImage, options, new BankLogoLoadCallback(this, animation));
            }
        }
    }
}
