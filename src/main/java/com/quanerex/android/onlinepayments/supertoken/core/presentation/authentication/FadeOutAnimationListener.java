/*
 * Listens to a fade-out animation on the authentication screen. When it ends, it pins the app icon
 * and header text at zero alpha, so they remain invisible once the animation no longer applies.
 * The start and repeat callbacks do nothing.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import android.view.animation.Animation;

import com.quanerex.android.onlinepayments.supertoken.core.databinding.AuthenticationActivityBinding;

public final class FadeOutAnimationListener implements Animation.AnimationListener
{
    public final AuthenticationActivityBinding binding;

    public FadeOutAnimationListener(final AuthenticationActivityBinding binding)
    {
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(final Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(final Animation animation)
    {
        AuthenticationActivityBinding views = this.binding;
        views.appIcon.setAlpha(0.0F);
        views.headerText.setAlpha(0.0F);
    }

    @Override
    public void onAnimationRepeat(final Animation animation)
    {
    }
}
