/*
 * A circular progress view that inflates a progress bar with an optional caption and drives the
 * bar's progress with an ObjectAnimator. init reads the styled attributes once. start runs a fresh
 * fill from zero and fades the caption in. resume swaps that run for a short eased finish from the
 * current value, and reset cancels any run and returns to zero. Each of these three first strips
 * listeners from the previous animator and cancels it, so a caller's listener only hears the run
 * it was passed with, and inProgress is true only between start and the next resume or reset.
 */
package com.quanerex.android.registration.core.view.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.registration.core.R;

public final class MeliCircleProgressBar extends FrameLayout {

    ProgressBar progressBar;
    TextView textView;

    /**
     * Used both as the progress bar maximum and as the fill duration in milliseconds, so one
     * progress unit spans one millisecond on average; defaults to 10000.
     */
    private int maxProgressTime;
    /**
     * Duration in milliseconds of the finish run started by resume; defaults to 500.
     */
    private int finishAnimTime;
    ObjectAnimator animator;
    private int textFadeInDuration;
    private int textDelay;
    private boolean inProgress;

    public MeliCircleProgressBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MeliCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MeliCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MeliCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflating with this view as root attaches the children here, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.registration_circlular_progress_bar, this);

        progressBar = (ProgressBar) findViewById(R.id.ui_circle_progress_bar);
        textView = (TextView) findViewById(R.id.ui_circle_progress_bar_text);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.RegistrationMeliCircleProgressBar, defStyle, 0);

        maxProgressTime = a.getInt(R.styleable.RegistrationMeliCircleProgressBar_registration_maxProgressTime, 10000);
        finishAnimTime = a.getInt(R.styleable.RegistrationMeliCircleProgressBar_registration_finishAnimTime, 500);

        progressBar.setProgress(0);
        // Setting the maximum to maxProgressTime keeps the bar's range equal to the animator's end
        // value used by start and resume.
        progressBar.setMax(maxProgressTime);

        final String text = a.getString(R.styleable.RegistrationMeliCircleProgressBar_registration_progressBarText);

        textDelay = a.getInt(R.styleable.RegistrationMeliCircleProgressBar_registration_progressBarTextDelay, 0);
        textFadeInDuration = a.getInt(R.styleable.RegistrationMeliCircleProgressBar_registration_progressBarTextFadeInDuration, 300);

        textView.setText(text);
        // Hides the caption when no text attribute was given, so an empty caption takes no space.
        updateTextVisibility();

        a.recycle();
    }

    public void start(Animator.AnimatorListener animatorListener) {
        // Listeners are removed before cancel so that the previous caller does not receive cancel
        // or end callbacks from the run being replaced.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }

        progressBar.setProgress(0);

        // Animates the bar's "progress" property from 0 to maxProgressTime; with the default 10000
        // the bar goes from empty to full over 10 seconds.
        animator = ObjectAnimator.ofInt(progressBar, "progress", 0, maxProgressTime);

        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }

        animator.setDuration(maxProgressTime);
        showTextWithFade();

        inProgress = true;

        animator.start();
    }

    public void resume(Animator.AnimatorListener animatorListener) {
        // Read before cancelling, because cancel leaves the property at its current value and that
        // value is where the finish run starts.
        final int current = progressBar.getProgress();

        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }

        // If nothing has been filled yet, no animator is started and the given listener is never
        // called. For example, resuming at 4000 of 10000 animates 4000 to 10000 in finishAnimTime
        // (500 ms by default).
        if (current > 0) {
            animator = ObjectAnimator.ofInt(progressBar, "progress", current, maxProgressTime);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(finishAnimTime);
            if (animatorListener != null) {
                animator.addListener(animatorListener);
            }

            animator.start();
        }

        inProgress = false;
    }

    public void reset() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }

        updateTextVisibility();

        progressBar.setProgress(0);
        inProgress = false;
    }

    // Setters
    public MeliCircleProgressBar setMaxProgressTime(int time) {
        // The bar's maximum changes at once, but a run already started keeps its old end value;
        // the next start uses the new one. Returns this so calls can be chained.
        this.maxProgressTime = time;
        progressBar.setMax(maxProgressTime);

        return this;
    }

    // Getters
    public int getProgress() {
        return progressBar == null ? 0 : progressBar.getProgress();
    }

    public boolean isInProgress() {
        return inProgress;
    }

    private void showTextWithFade() {
        if (!TextUtils.isEmpty(textView.getText())) {
            // Alpha is zeroed before the view becomes visible so the caption does not flash at
            // full opacity before fading in.
            textView.setAlpha(0);
            textView.setVisibility(VISIBLE);

            // After textDelay milliseconds the caption fades to full alpha over
            // textFadeInDuration; setListener(null) clears any listener left on the view's shared
            // property animator.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.animate().alpha(1).setDuration(textFadeInDuration).setListener(null);
                }
            }, textDelay);
        }
    }

    // The text view is shown only when it has some text.
    private void updateTextVisibility() {
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
        }
    }


    @Override
    public String toString() {
        return "MeliCircleProgressBar{" +
                "progressBar=" + progressBar +
                ", textView=" + textView +
                ", maxProgressTime=" + maxProgressTime +
                ", finishAnimTime=" + finishAnimTime +
                ", animator=" + animator +
                ", textFadeInDuration=" + textFadeInDuration +
                ", textDelay=" + textDelay +
                ", inProgress=" + inProgress +
                '}';
    }
}
