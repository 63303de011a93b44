/*
 * Compound button that inflates a MeliButton, a progress bar, a label and a Lottie view from one
 * layout and plays a progress-then-success sequence over them. A caller starts the bar with
 * startProgress and ends it in one of two ways. finishProgress fills the bar, morphs the button
 * into a success-colored circle and then calls the Lottie view. completeProgress only fills the
 * bar and then reports onProgressFinished. The optional AnimationCallback gets onSuccessFinished
 * from the Lottie listener. Clicks and the enabled state are forwarded to the inner button.
 */
package com.mercadopago.payment.flow.pdv.widgets;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.utils.ui.ProgressBarAnimation;

public class PointAnimatedProgressButton extends ConstraintLayout {

    public interface AnimationCallback {
        void onProgressFinished();
        void onSuccessFinished();
    }

    private MeliButton actionButton;
    private ProgressBar progressBar;
    private TextView textView;
    private LottieAnimationView lottieView;
    private AnimationCallback animationCallback;

    public PointAnimatedProgressButton(Context context) {
        this(context, null);
    }

    public PointAnimatedProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointAnimatedProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Runs from the constructor, so every other method can rely on the four child fields being
     * set. If the layout lacks one of these IDs, the later calls on that field throw
     * NullPointerException.
     */
    private void initViews() {
        inflate(getContext(), R.layout.point_animated_progress_button, this);

        actionButton = findViewById(R.id.point_animated_progress_melibutton);
        progressBar = findViewById(R.id.point_animated_progress_bar);
        textView = findViewById(R.id.point_animated_progress_text);
        lottieView = findViewById(R.id.point_animated_progress_lottie);

        // A repeat count of 0 means a single run. The listener passed on the next line calls
        // onSuccessFinished from its onAnimationEnd, and only when a callback has been set.
        lottieView.setRepeatCount(0);
        lottieView.a(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationCallback != null) {
                    animationCallback.onSuccessFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        actionButton.setOnClickListener(l);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int stringId) {
        textView.setText(stringId);
    }

    public void setAnimationListener(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    /**
     * Only the inner button changes state. super is not called, so the layout's own enabled flag
     * stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
    }

    /**
     * Shows the bar and animates it from 0 to 100 over 4000 ms. finishProgress and
     * completeProgress clear this animation and fill the remaining part in 500 ms.
     */
    public void startProgress() {
        progressBar.setVisibility(VISIBLE);

        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 0f, 100f);
        anim.setDuration(4000L);
        progressBar.startAnimation(anim);

    }

    public void finishProgress() {

        // Resumes from the bar's current value. At 40, for example, the remaining 60 points
        // animate in 500 ms and the success animation starts when that ends; at 100 or more it
        // starts at once.
        float startFinalAnimation = progressBar.getProgress();
        if (startFinalAnimation < 100) {
            progressBar.clearAnimation();

            ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, startFinalAnimation, 100f);
            anim.setDuration(500L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showSuccessAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            progressBar.startAnimation(anim);
        } else {
            showSuccessAnimation();
        }
    }

    /**
     * Fills the bar like finishProgress but skips the success animation. At the end it only calls
     * onProgressFinished, and nothing is reported when no callback is set.
     */
    public void completeProgress() {
        int currentProgressValue = progressBar.getProgress();

        if (currentProgressValue < 100) {
            progressBar.clearAnimation();
            ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, currentProgressValue, 100f);
            anim.setDuration(500L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationCallback != null) {
                        animationCallback.onProgressFinished();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            progressBar.startAnimation(anim);
        } else {
            if (animationCallback != null) {
                animationCallback.onProgressFinished();
            }
        }

        // Hides the bar in both branches as soon as the fill has been started or the callback
        // called.
        progressBar.setVisibility(INVISIBLE);
    }

    /**
     * Hides the bar and label, swaps in the accent shape background, then runs three 500 ms
     * animators together. The corner radius goes from the ui_050m dimension to half the height,
     * the width shrinks from the current width to the height, and the color fades from primary to
     * success. A 300×48 button ends as a 48×48 shape with radius 24, which is a circle.
     */
    private void showSuccessAnimation() {
        progressBar.setVisibility(INVISIBLE);
        textView.setVisibility(INVISIBLE);
        actionButton.setBackground(getResources().getDrawable(R.drawable.point_accent_color_background_shape));

        float cornerRadiusStart = getResources().getDimension(R.dimen.ui_050m);
        float cornerRadiusEnd = actionButton.getHeight() / 2f;
        float widthStart = actionButton.getWidth();
        float widthEnd = actionButton.getHeight();
        int colorStart = getResources().getColor(R.color.ui_components_primary_color);
        int colorEnd = getResources().getColor(R.color.ui_components_success_color);

        // The cast requires the drawable set above to be a GradientDrawable; anything else throws
        // ClassCastException.
        GradientDrawable backgroundDrawable = (GradientDrawable) actionButton.getBackground();
        ValueAnimator cornerAnimator = ValueAnimator.ofFloat(cornerRadiusStart, cornerRadiusEnd);
        ValueAnimator widthAnimator = ValueAnimator.ofFloat(widthStart, widthEnd);
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorStart, colorEnd);

        cornerAnimator.setDuration(500).addUpdateListener(valueAnimator -> updateCornerRadius(backgroundDrawable, valueAnimator));
        widthAnimator.setDuration(500).addUpdateListener(valueAnimator -> updateButtonWidth(widthAnimator, valueAnimator));
        colorAnimator.setDuration(500).addUpdateListener(valueAnimator -> updateButtonColor(colorAnimator, backgroundDrawable, valueAnimator));

        cornerAnimator.start();
        widthAnimator.start();
        colorAnimator.start();

        // When the color fade ends, b is called on the Lottie view.
        colorAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.b();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private static void updateCornerRadius(GradientDrawable backgroundDrawable, ValueAnimator bgAnimator) {
        float bgAnimatorValue = (float) bgAnimator.getAnimatedValue();
        backgroundDrawable.setCornerRadius(bgAnimatorValue);
    }

    /**
     * Writes the animated width into the button's layout params and requests layout, so the button
     * resizes on each frame.
     */
    private void updateButtonWidth(ValueAnimator widthAnimator, ValueAnimator bgAnimator) {
        float widthAnimatorValue = (float) widthAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = actionButton.getLayoutParams();
        layoutParams.width = (int) widthAnimatorValue;
        actionButton.requestLayout();
    }

    /**
     * Applies the interpolated ARGB color to the shared background drawable, whose corner radius
     * the other animator is changing at the same time.
     */
    private static void updateButtonColor(ValueAnimator colorAnimator, GradientDrawable backgroundDrawable, ValueAnimator bgAnimator) {
        int colorAnimatorValue = (int) colorAnimator.getAnimatedValue();
        backgroundDrawable.setColor(colorAnimatorValue);
    }

}
