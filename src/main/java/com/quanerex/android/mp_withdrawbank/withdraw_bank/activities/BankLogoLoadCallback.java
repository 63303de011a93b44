/*
 * Receives the result of loading a bank logo and swaps the card preview between the logo image and
 * the bank-name text, reaching the activity and the selected input through parent.parent. On
 * success the image shows and the text hides; the one-argument error hides the image and shows the
 * name. Both use the shared fade-in.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;

public class BankLogoLoadCallback implements CanvasImageLoadCallback {
    public final BankItemBindRunnable parent;
    public final Animation animation;

    public BankLogoLoadCallback(BankItemBindRunnable parent, Animation animation) {
        this.parent = parent;
        this.animation = animation;
    }

    @Override
    public final void onError(Drawable drawable, Throwable throwable) {
        com.quanerex.android.everest_canvas.core.callbacks.a.a(this, drawable, throwable);
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        parent.parent.activity.cardView.cardImage.setVisibility(View.VISIBLE);
        // The text is emptied as well as hidden, so a name shown earlier does not stay behind the
        // logo.
        parent.parent.activity.cardView.cardNameView.setText("");
        parent.parent.activity.cardView.cardNameView.setVisibility(View.GONE);
        parent.parent.activity.cardView.cardImage.startAnimation(animation);
    }

    @Override
    public final void onLoading(Drawable drawable) {}

    @Override
    public final void onError(Drawable drawable) {
        parent.parent.activity.cardView.cardImage.setImageDrawable(null);
        parent.parent.activity.cardView.cardImage.setVisibility(View.GONE);
        parent.parent.activity.cardView.cardNameView.setVisibility(View.VISIBLE);
        parent.parent.activity.cardView.cardNameView.setText(parent.parent.input.getName());
        parent.parent.activity.cardView.cardNameView.startAnimation(animation);
    }
}
