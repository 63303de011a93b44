package com.mercadopago.payment.flow.module.ftupairing.customview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.util.CollectionUtils;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.module.ftupairing.model.PairingStep;
import com.mercadopago.payment.flow.module.ftupairing.model.StepAnimation;

import java.util.LinkedList;

/**
 * This class is in charge of showing FTU step flow
 */

public class FTUPairingStepView extends LinearLayout {
    /**
     * Ordered pairing steps; currentIndex points at the one on screen and starts at 0.
     */
    LinkedList<? extends PairingStep> steps;

    private ViewGroup container;
    private LottieAnimationView animationView;
    private TextView titleView;
    private TextView subTitleView;
    StepChangeListener listener;
    protected int currentIndex = 0;

    public FTUPairingStepView(Context context) {
        super(context);
        init(context);
    }

    public FTUPairingStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FTUPairingStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This method is in charge of setting up all the components of the view
     * @param context context
     */
    private void init(Context context) {
        this.setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ftu_pairing_animated_view, this);

        titleView = (TextView) view.findViewById(R.id.ftu_pairing_text);
        subTitleView = (TextView) view.findViewById(R.id.ftu_pairing_sub_text);
        animationView = (LottieAnimationView) view.findViewById(R.id.ftu_pairing_animation);
        container = (ViewGroup) view.findViewById(R.id.mainContainer);
    }

    /**
     * Register the event changes, this class will nofity change with callback method
     * @param listener FTUPairing listener
     */
    public void setStepChangeListener(final StepChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This method is in charge of setting up the steps and set up the first step to show in screen
     * @param steps list of steps to make the flow
     */
    public void setSteps(final LinkedList<? extends PairingStep> steps) {
        // Null or empty lists are rejected, since the first step is shown right away.
        if (CollectionUtils.isEmpty(steps)) {
            throw new IllegalStateException("list can not be empty");
        }
        this.steps = steps;
        showStep(this.steps.get(0));
    }

    /**
     * This method lets you goes to next step
     */
    public final void showNextStep() {
        if (hasNextStep()) {
            // The index moves before the animation starts, so hasNextStep and hasPreviousStep
            // already reflect the target step.
            animateToStep(steps.get(++currentIndex), R.anim.design_trans_slide_out_to_left, R.anim.design_trans_slide_in_from_right);
        }
    }

    /**
     * This method lets you goes to previous step
     */
    public final void showPreviousStep() {
        if (hasPreviousStep()) {
            animateToStep(steps.get(--currentIndex), R.anim.design_trans_slide_out_to_right, R.anim.design_trans_slide_in_from_left);
        }
    }

    /**
     * Check if view has previous steps
     * @return true if view can have a back step, otherwise false
     */
    public boolean hasPreviousStep() {
        // True when currentIndex is above 0.
        return steps.listIterator(currentIndex).hasPrevious();
    }

    /**
     * Check if view has forward steps
     * @return true if view can have a forward steps, otherwise false
     */
    public boolean hasNextStep() {
        return steps.listIterator(currentIndex).hasNext();
    }

    private void notifyStepChanged() {
        if (listener != null) {
            // isLast is true at index size - 1, e.g. index 2 of 3 steps.
            listener.onStepChanged(steps.get(currentIndex), currentIndex == steps.size() - 1);
        }
    }

    private void showStep(final PairingStep step) {
        setTitleView(step.getTitle());
        setSubTitleView(step.getSubtitle());
        playAnimation(step.getAnimation());
        notifyStepChanged();
    }

    private void playAnimation(final StepAnimation animation) {
        animationView.clearAnimation();
        animationView.setImageAssetsFolder(animation.getImageAssetsFolder());
        animationView.setAnimation(animation.getAnimationName());
        // A negative loop start progress means the animation plays once; zero or more makes it
        // loop.
        animationView.loop(animation.getLoopStartProgress() >= 0);
        if (animation.getLoopStartProgress() >= 0) {
            // Repeats start from the loop start progress instead of the beginning
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {

                }

                @Override
                public void onAnimationEnd(final Animator animation) {

                }

                @Override
                public void onAnimationCancel(final Animator animation) {

                }

                @Override
                public void onAnimationRepeat(final Animator animator) {
                    ((ValueAnimator) animator).setFloatValues(animation.getLoopStartProgress(), 1);
                }
            });
        }

        animationView.playAnimation();
    }

    private void setTitleView(final String title) {
        // Title views may be absent from the inflated layout, so each setter checks for null.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void setSubTitleView(final String subTitle) {
        if (subTitleView != null) {
            subTitleView.setText(subTitle);
        }
    }

    /**
     * The old content slides out first; the new step is rendered and the listener notified only
     * when the slide-out ends, while the slide-in starts.
     */
    private void animateToStep(final PairingStep step, final int animationOut, final int animationIn) {
        final Animation animationSlideOut = AnimationUtils.loadAnimation(getContext(), animationOut);
        animationSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                container.startAnimation(AnimationUtils.loadAnimation(getContext(), animationIn));
                showStep(step);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });
        container.startAnimation(animationSlideOut);
    }

    /**
     * Callback fired each time a step is shown, including the first one from setSteps.
     */
    public interface StepChangeListener {
        /**
         * Notify for current step and if it is the last step in flow
         * @param stepModel step for switch
         * @param isLastStep is last step or not
         */
        void onStepChanged(PairingStep stepModel, boolean isLastStep);
    }
}
