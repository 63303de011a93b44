/*
 * Compound view that inflates a layout holding a button, a progress bar, a message text and a
 * canvas animation view, and drives them through a completion sequence. Enabled state and clicks
 * are forwarded to the inner button rather than the container. Callers finish progress with
 * completeProgressAndNotify, which fills the bar to 100 and then calls the shared
 * animationListener, or completeProgressAndReset, which fills it and then morphs the button into a
 * success shape through showSuccessState. The two listener classes hold a reference back to this
 * view and reach its public animationListener and showSuccessState.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.H;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.everest_canvas.api.models.CanvasResource;
import com.quanerex.android.ui.UiColors;
import com.quanerex.android.ui.UiDimensions;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.StyleableRes;
import com.mercadopago.payment.flow.fcu.utils.ui.ProgressBarAnimation;

@Deprecated
public class PointAnimatedProgressButton extends ConstraintLayout {
    public final AndesButton button;
    public final ProgressBar progressBar;
    public final AndesTextView messageText;
    public CanvasAnimationView lottieView;
    /**
     * Shared with CompletionAnimationListener, which reads it when the fill ends; null means no
     * one is told.
     */
    public AnimationCallback animationListener;
    public static final int NO_PROGRESS = 0;

    /**
     * Both shorter constructors chain into the three-argument one, so all setup lives there.
     */
    public PointAnimatedProgressButton(Context context) {
        this(context, null);
    }

    public PointAnimatedProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointAnimatedProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first; before it, the findViewById lookups below would find no
        // children.
        inflate(this.getContext(), LayoutRes.point_animated_progress_button, this);
        this.button = (AndesButton)this.findViewById(FcuViewIds.point_animated_progress_melibutton);
        this.progressBar = (ProgressBar)this.findViewById(FcuViewIds.point_animated_progress_bar);
        this.messageText = (AndesTextView)this.findViewById(FcuViewIds.point_animated_progress_text);
        this.lottieView = (CanvasAnimationView)this.findViewById(FcuViewIds.point_animated_progress_lottie);
        this.lottieView = (CanvasAnimationView)this.findViewById(FcuViewIds.point_animated_progress_lottie);
        // Plays the local asset once instead of looping.
        this.lottieView.setAnimationSource(new CanvasResource.LocalFile("check_animation_no_circle.json"));
        this.lottieView.setLoopAnimation(false);
        this.lottieView.addAnimatorListener(new LottieAnimatorListener(this));
        this.setupAttributes(attrs);
    }

    /**
     * Only the buttonText attribute is read; without it the text from the layout stays.
     */
    private void setupAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().getTheme()
                .obtainStyledAttributes(attrs, StyleableRes.PointAnimatedProgressButton, 0, 0);

        try {
            String buttonText = typedArray.getString(StyleableRes.PointAnimatedProgressButton_buttonText);
            if (buttonText != null) {
                this.messageText.setText(buttonText);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if setText throws.
            typedArray.recycle();
        }

    }

    /**
     * Reports and sets the inner button's state, not the container's own, so disabling this view
     * disables the clickable child.
     */
    @Override
    public final boolean isEnabled() {
        return this.button.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.button.setEnabled(enabled);
    }

    /**
     * Clicks are registered on the inner button, which is the view that receives touches.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.button.setOnClickListener(l);
    }

    public void setText(int resId) {
        this.messageText.setText(resId);
    }

    public void setText(String text) {
        this.messageText.setText(text);
    }

    public void setAnimationListener(AnimationCallback callback) {
        this.animationListener = callback;
    }

    public final void showSuccessState() {
        // 4 is View.INVISIBLE: hidden but still taking layout space, so the surrounding layout
        // does not shift.
        this.progressBar.setVisibility(4);
        this.messageText.setVisibility(4);
        View buttonView = this.button;
        buttonView.setBackground(this.getResources().getDrawable(DrawableRes.point_accent_color_background_shape));
        float cornerRadiusOrig = this.getResources().getDimension(UiDimensions.ui_050m);
        // Targets come from the laid-out size and make a circle: e.g. a 320 by 48 button animates
        // its width from 320 to 48 and its corner radius to 24, all over 500 ms; before layout
        // both sizes are 0.
        float cornerRadiusDest = (float)buttonView.getHeight() / 2.0F;
        float durationInMillis = 500.0F;
        float widthOrig = (float)buttonView.getWidth();
        float widthDest = (float)buttonView.getHeight();
        int primaryColor = this.getResources().getColor(UiColors.ui_components_primary_color);
        int successColor = this.getResources().getColor(UiColors.ui_components_success_color);
        // The cast requires the background set above to inflate to a GradientDrawable; otherwise
        // it throws ClassCastException.
        GradientDrawable fromDrawable = (GradientDrawable)buttonView.getBackground();
        ValueAnimator cornerAnimation = ValueAnimator.ofFloat(cornerRadiusOrig, cornerRadiusDest);
        ValueAnimator sizeAnimation = ValueAnimator.ofFloat(widthOrig, widthDest);
        // ArgbEvaluator blends each color channel, so the fill passes through intermediate colors
        // instead of switching at once.
        ValueAnimator stateAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), primaryColor, successColor);
        cornerAnimation.setDuration((long)durationInMillis)
                .addUpdateListener(new com.quanerex.android.andesui.switchandes.factory.c(fromDrawable, 1));
        sizeAnimation.setDuration((long)durationInMillis).addUpdateListener(new H(this, sizeAnimation, 13));
        stateAnimation.setDuration((long)durationInMillis).addUpdateListener(new H(stateAnimation, fromDrawable, 14));
        // The three animators start together with one shared duration, so corners, width and color
        // finish at the same moment.
        cornerAnimation.start();
        sizeAnimation.start();
        stateAnimation.start();
        // Attached to the color animator only.
        stateAnimation.addListener(new ButtonTransitionListener(this));
    }

    /**
     * Fills the bar from its current value to 100 over 500 ms, e.g. 40 to 100, then calls the
     * callback at the end; a bar already at 100 or more calls it at once.
     */
    public final void completeProgressAndNotify() {
        int progress = this.progressBar.getProgress();
        if (progress < 100) {
            // Any running animation is cleared first so two fills do not compete on the same bar.
            this.progressBar.clearAnimation();
            Animation anim = new ProgressBarAnimation(this.progressBar, progress, 100.0F);
            anim.setDuration(500L);
            anim.setAnimationListener(new CompletionAnimationListener(this));
            this.progressBar.startAnimation(anim);
        } else {
            AnimationCallback callback = this.animationListener;
            if (callback != null) {
                callback.onAnimationFinished();
            }
        }

        // Runs in both branches, right after the fill is started or the callback returns.
        this.progressBar.setVisibility(4);
    }

    /**
     * Same fill as completeProgressAndNotify, but it ends in showSuccessState instead of the
     * callback, and hiding the bar is left to showSuccessState.
     */
    public final void completeProgressAndReset() {
        int progress = this.progressBar.getProgress();
        Animation anim;
        if (progress < 100) {
            this.progressBar.clearAnimation();
            anim = new ProgressBarAnimation(this.progressBar, progress, 100.0F);
            anim.setDuration(500L);
            anim.setAnimationListener(new ResetButtonListener(this));
            this.progressBar.startAnimation(anim);
        } else {
            this.showSuccessState();
        }
    }
}
