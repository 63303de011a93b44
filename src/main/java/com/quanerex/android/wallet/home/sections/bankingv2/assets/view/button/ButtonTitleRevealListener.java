/*
 * Runs when the shrink animation ends. It swaps the section's asset title for the one in the
 * response with a fade, then pops in the loading icon and hands the end of that animation to
 * ButtonCompleteListener.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.BankingAssetsSection;
import com.quanerex.android.wallet.home.sections.databinding.AssetsBinding;
import com.quanerex.android.wallet.home.sections.utils.ViewAnimationUtils2;

public class ButtonTitleRevealListener extends AnimatorListenerAdapter {

    public final AssetsResponse response;

    public final ButtonProgress progress;

    public ButtonTitleRevealListener(
        final ButtonProgress button,
        final AssetsResponse assetsResponse) {
        progress = button;
        response = assetsResponse;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Clearing the listeners keeps this reveal from repeating if the shrink animator is
        // started again.
        animation.removeAllListeners();

        final BankingAssetsSection assetsView = progress.assetsView;
        // The title change needs both an attached section and a response, and it is skipped for a
        // null or empty title; the icon animation below runs in every case.
        if (assetsView != null && response != null) {
            final String title = response.getTitle();
            if (title != null && title.length() > 0) {
                // Fade the old title out and the new one in
                final AssetsBinding binding = assetsView.binding;
                ViewAnimationUtils2.fade(binding.assetTitle, 1000, false, 0);
                final TextView assetTitle = binding.assetTitle;
                assetTitle.setText(title);
                ViewAnimationUtils2.fade(assetTitle, 1000, true, 200);
            }
        }

        // The icon starts at three times its size and transparent, then settles to full size and
        // opacity over 300 ms on a decelerating curve, which finishes the button sequence.
        progress.loadingIcon.setVisibility(View.VISIBLE);
        progress.loadingIcon.setScaleY(3f);
        progress.loadingIcon.setScaleX(3f);
        progress.loadingIcon.setAlpha(0f);
        progress.loadingIcon.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(new DecelerateInterpolator(2f))
            .setDuration(300)
            .setListener(new ButtonCompleteListener(progress))
            .start();
    }
}
