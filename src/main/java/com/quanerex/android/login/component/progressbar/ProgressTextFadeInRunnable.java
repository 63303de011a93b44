/*
 * Runs after the text view's textDelay post and animates its alpha to 1 over textFadeInDuration
 * milliseconds, clearing any listener left on the view's property animator.
 */
package com.quanerex.android.login.component.progressbar;

public class ProgressTextFadeInRunnable implements Runnable {
    public final MeliCircleProgressBar bar;

    public ProgressTextFadeInRunnable(MeliCircleProgressBar meliCircleProgressBar) {
        this.bar = meliCircleProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeliCircleProgressBar meliCircleProgressBar = this.bar;
        meliCircleProgressBar.textView.animate().alpha(1.0f).setDuration(meliCircleProgressBar.textFadeInDuration).setListener(null);
    }
}
