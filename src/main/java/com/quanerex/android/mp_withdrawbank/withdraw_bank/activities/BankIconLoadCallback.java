/*
 * Updates the bank card header once the bank logo load finishes. On success it shows the image and
 * hides the name. On the one-argument error it clears the image and shows the bank's name instead.
 * Both paths start the same animation on whichever view becomes visible. The two-argument error
 * only forwards to CanvasCallbacks, and loading does nothing.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasCallbacks;
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Bank2;

/* package */ class BankIconLoadCallback implements CanvasImageLoadCallback {

    private final AddBankAccountActivity activity;
    private final Animation animation;
    private final Bank2 info;

    BankIconLoadCallback(final AddBankAccountActivity activity, final Animation animation,
                         final Bank2 info) {
        this.activity = activity;
        this.animation = animation;
        this.info = info;
    }

    @Override
    public void onSuccess(final Drawable drawable) {
        activity.bankCardView.cardImage.setVisibility(View.VISIBLE);
        // The name text is cleared as well as hidden, so no leftover name stays behind the image.
        activity.bankCardView.cardNameView.setText("");
        activity.bankCardView.cardNameView.setVisibility(View.GONE);
        activity.bankCardView.cardImage.startAnimation(animation);
    }

    @Override
    public void onError(final Drawable drawable, final Throwable throwable) {
        // Passes the drawable and its cause to CanvasCallbacks along with this callback instead of
        // changing the card here.
        CanvasCallbacks.notifyError(this, drawable, throwable);
    }

    @Override
    public void onLoading(final Drawable drawable) {
        // empty
    }

    @Override
    public void onError(final Drawable drawable) {
        // falls back to showing the bank name instead of its image
        activity.bankCardView.cardImage.setImageDrawable(null);
        activity.bankCardView.cardImage.setVisibility(View.GONE);
        activity.bankCardView.cardNameView.setVisibility(View.VISIBLE);
        activity.bankCardView.cardNameView.setText(info.getName());
        // Reuses the animation given at construction, so the name fades in the same way the image
        // would have.
        activity.bankCardView.cardNameView.startAnimation(animation);
    }
}
