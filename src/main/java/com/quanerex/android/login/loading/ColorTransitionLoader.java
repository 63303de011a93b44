/*
 * Adds a 250 ms background color animation on the login screen's coordinator layout to the base
 * show and hide behaviour. Both paths first run the base class step on the given view. They then
 * resolve two color resources and animate between them in opposite directions. The screen is held
 * weakly, so once it has been collected only the base step runs.
 */
package com.quanerex.android.login.loading;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.quanerex.android.login.ColorResources;
import com.quanerex.android.login.LoginScreen;

import java.lang.ref.WeakReference;

public class ColorTransitionLoader extends LoadingViewHelper {

    /**
     * Weak so the loader does not keep the login screen alive; it is read with get() and
     * null-checked on every use.
     */
    public final WeakReference<LoginScreen> loginRef;

    public ColorTransitionLoader(LoginScreen loginScreen) {
        loginRef = new WeakReference<>(loginScreen);
    }

    @Override
    public final void hide(View view, boolean animated) {
        // The animated flag only reaches the base class; the color animation runs either way.
        super.hide(view, animated);
        LoginScreen loginScreen = this.loginRef.get();
        if (loginScreen != null) {
            CoordinatorLayout coordinator = loginScreen.getCoordinatorLayout();

            int transparentBackgroundColor =
                ContextCompat.getColor(loginScreen.getApplicationContext(), ColorResources.login_background_transparent);
            int semiTransparentBackgroundColor =
                ContextCompat.getColor(loginScreen.getApplicationContext(), ColorResources.login_background_semi_transparent);

            // Animates the coordinator, not the passed view, from the transparent color to the
            // semi-transparent one.
            this.animateBackground(coordinator, transparentBackgroundColor, semiTransparentBackgroundColor);
        }
    }

    @Override
    public final void show(View view) {
        super.show(view);
        LoginScreen loginScreen = this.loginRef.get();
        if (loginScreen != null) {
            CoordinatorLayout coordinator = loginScreen.getCoordinatorLayout();

            int transparentBackgroundColor =
                ContextCompat.getColor(loginScreen.getApplicationContext(), ColorResources.login_background_transparent);
            int semiTransparentBackgroundColor =
                ContextCompat.getColor(loginScreen.getApplicationContext(), ColorResources.login_background_semi_transparent);

            // The reverse of hide: from semi-transparent back to transparent.
            this.animateBackground(coordinator, semiTransparentBackgroundColor, transparentBackgroundColor);
        }
    }

    public final void animateBackground(CoordinatorLayout view, int startColor, int endColor) {
        // ArgbEvaluator interpolates alpha, red, green and blue separately, so the two colors
        // blend smoothly, alpha included.
        TypeEvaluator evaluator = new ArgbEvaluator();

        int animationDuration = 250;
        ValueAnimator backgroundAnimation = ValueAnimator.ofObject(evaluator, startColor, endColor);

        backgroundAnimation.setDuration(animationDuration);

        backgroundAnimation.addUpdateListener(new BackgroundColorUpdater(this, view));

        backgroundAnimation.start();
    }
}
