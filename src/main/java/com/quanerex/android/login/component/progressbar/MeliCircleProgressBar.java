/*
 * Shows a circular progress bar with an optional text label and a success icon, inflated from a
 * layout and configured through styled attributes. startProgress resets the view, then animates
 * the bar's progress from zero to maxProgressTime over maxProgressTime milliseconds, handing
 * animator events to an optional listener. setText and fadeInText decide whether the label appears
 * at once or is faded in, and setSuccess switches the icon and tint. The public fields hold the
 * state these methods share, and initView must run first because every other method except
 * getProgress uses the child views it looks up.
 */
package com.quanerex.android.login.component.progressbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login.CodeSentAnimatorListener;
import com.quanerex.android.login.ColorResources;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.ProgressStyleableResources;

public final class MeliCircleProgressBar extends FrameLayout {
    public ProgressBar progressBar;
    public AndesTextView textView;
    public ImageView successIcon;
    /**
     * Serves as both the bar's maximum and the animation duration in milliseconds, so the default
     * 10000 moves the bar one unit per millisecond for ten seconds.
     */
    public int maxProgressTime;
    public int finishAnimTime;
    public ObjectAnimator animator;
    public int textFadeInDuration;
    public int textDelay;
    /**
     * Set to false during the reset and to true just before the animator starts; nothing shown
     * clears it when the animation ends.
     */
    public boolean inProgress;

    public MeliCircleProgressBar(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MeliCircleProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet, 0);
    }

    public MeliCircleProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet, i);
    }

    private void setProgressBarTint(int i) {
        this.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.progressBar.getContext(), i)));
    }

    public final void initView(Context context, AttributeSet attributeSet, int i) {
        LayoutInflater.from(context).inflate(LayoutIds.login_ui_layout_circle_progress_bar, this);
        this.progressBar = (ProgressBar) findViewById(LoginResourceIds.ui_circle_progress_bar);
        this.textView = (AndesTextView) findViewById(LoginResourceIds.ui_circle_progress_bar_text);
        this.successIcon = (ImageView) findViewById(LoginResourceIds.ui_circle_progress_bar_icon);
        // Reads attributes with i as the default style attribute; the array is recycled only after
        // all values have been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ProgressStyleableResources.LoginMeliCircleProgressBar, i, 0);
        this.maxProgressTime = obtainStyledAttributes.getInt(ProgressStyleableResources.LoginMeliCircleProgressBar_login_maxProgressTime, 10000);
        this.finishAnimTime = obtainStyledAttributes.getInt(ProgressStyleableResources.LoginMeliCircleProgressBar_login_finishAnimTime, 500);
        this.progressBar.setProgress(0);
        // Progress is zeroed before the maximum is set, so the bar starts empty whatever
        // maxProgressTime is.
        this.progressBar.setMax(this.maxProgressTime);
        String string = obtainStyledAttributes.getString(ProgressStyleableResources.LoginMeliCircleProgressBar_login_progressBarText);
        this.textDelay = obtainStyledAttributes.getInt(ProgressStyleableResources.LoginMeliCircleProgressBar_login_progressBarTextDelay, 0);
        this.textFadeInDuration = obtainStyledAttributes.getInt(ProgressStyleableResources.LoginMeliCircleProgressBar_login_progressBarTextFadeInDuration, 300);
        this.textView.setText(string);
        updateTextVisibility();
        obtainStyledAttributes.recycle();
    }

    public final void updateTextVisibility() {
        if (TextUtils.isEmpty(this.textView.getText())) {
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null label takes no space.
            this.textView.setVisibility(8);
        } else {
            this.textView.setVisibility(0);
        }
    }

    public final void fadeInText() {
        if (TextUtils.isEmpty(this.textView.getText())) {
            return;
        }
        // Alpha is set to zero before the view becomes visible so the label does not show at full
        // opacity before the posted runnable runs textDelay milliseconds later.
        this.textView.setAlpha(0.0f);
        this.textView.setVisibility(0);
        this.textView.postDelayed(new ProgressTextFadeInRunnable(this), this.textDelay);
    }

    public final void startProgress(CodeSentAnimatorListener codeSentAnimatorListener) {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            // Listeners are removed before cancel because cancelling notifies listeners of cancel
            // and end, which would report a run that is being replaced.
            objectAnimator.removeAllListeners();
            this.animator.cancel();
        }
        setText("");
        // Needed because setText("") calls fadeInText when a previous run left progress above
        // zero, and fadeInText returns early on empty text without hiding the label.
        updateTextVisibility();
        this.progressBar.setProgress(0);
        this.inProgress = false;
        this.successIcon.setVisibility(8);
        setProgressBarTint(ColorResources.login_progress_bar);
        this.progressBar.setProgress(0);
        // The animator drives the bar through its "progress" property, that is, its setProgress
        // method.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(this.progressBar, "progress", 0, this.maxProgressTime);
        this.animator = progressAnimator;
        if (codeSentAnimatorListener != null) {
            progressAnimator.addListener(codeSentAnimatorListener);
        }
        this.animator.setDuration(this.maxProgressTime);
        fadeInText();
        this.inProgress = true;
        this.animator.start();
    }

    public int getProgress() {
        ProgressBar progressBar = this.progressBar;
        // Returns 0 when the bar has not been assigned yet.
        if (progressBar == null) {
            return 0;
        }
        return progressBar.getProgress();
    }

    /**
     * Does not change an animator that is already running; the new value is used for the end point
     * and the duration on the next startProgress.
     */
    public void setMaxProgressTime(int i) {
        this.maxProgressTime = i;
        this.progressBar.setMax(i);
    }

    /**
     * Leaves the animator and the progress value as they are.
     */
    public void setSuccess() {
        this.successIcon.setVisibility(0);
        setProgressBarTint(ColorResources.login_progress_bar_success);
    }

    public void setText(CharSequence charSequence) {
        this.textView.setText(charSequence);
        // With progress above zero, non-empty text is faded in; at zero, for example before any
        // run, the label simply appears or disappears.
        if (getProgress() > 0) {
            fadeInText();
        } else {
            updateTextVisibility();
        }
    }

    @Override
    public String toString() {
        // Appends inProgress and the closing brace, then builds the string.
        return new StringBuilder("MeliCircleProgressBar{progressBar=").append(this.progressBar).append(", textView=").append(this.textView)
                .append(", maxProgressTime=").append(this.maxProgressTime).append(", finishAnimTime=").append(this.finishAnimTime).append(", animator=")
                .append(this.animator).append(", textFadeInDuration=").append(this.textFadeInDuration).append(", textDelay=").append(this.textDelay)
                .append(", inProgress=").append(this.inProgress).append('}').toString();
    }
}
