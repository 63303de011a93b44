/*
 * Sets the host activity's enter and exit animations through overridePendingTransition. One pair
 * of animation ids is applied when onCreate runs and another when the back key is pressed, in both
 * cases only while getFragment() returns null. The four ids are copied once at construction from
 * an AnimationConfig2, whose fields default to slide and fade animations, and they stay fixed
 * afterwards. applyTransition is the single path to the platform call, and it skips activities
 * that are absent, finishing or destroyed.
 */
package com.quanerex.android.transitions;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.uicomponents.transitions.TransitionAnimations;

/**
 * Behaviour to handle all kind of transitions.
 */
public class TransitionsBehaviour extends Behaviour {

    public static final Parcelable.Creator<TransitionsBehaviour> CREATOR = new Parcelable.Creator<TransitionsBehaviour>() {
        @Override
        public TransitionsBehaviour createFromParcel(final Parcel source) {
            // Reads nothing from the parcel, so every restored instance is rebuilt from a fresh
            // AnimationConfig2 and carries the default animation ids.
            return new TransitionsBehaviour(new AnimationConfig2());
        }

        @Override
        public TransitionsBehaviour[] newArray(final int size) {
            return new TransitionsBehaviour[size];
        }
    };

    /**
     * Copied from the config at construction: onCreate applies the create pair and onBackPressed
     * applies the finish pair.
     */
    private final int createIncomingAnimation;
    private final int createOutgoingAnimation;
    private final int finishIncomingAnimation;
    private final int finishOutgoingAnimation;

    /**
     * Combination of incoming and outgoing animations applied when a transition is performed.
     */
    public static class AnimationConfig2 {

        /**
         * The incoming animation shown when the activity is created.
         */
        public int createIncomingAnimation = TransitionAnimations.ui_components_transitions_activity_slide_in_right;

        /**
         * The outgoing animation shown with the {@link #createIncomingAnimation}.
         */
        public int createOutgoingAnimation = TransitionAnimations.ui_components_transitions_activity_fade_out;

        /**
         * The incoming animation shown when the activity is finished.
         */
        public int finishIncomingAnimation = TransitionAnimations.ui_components_transitions_activity_fade_in;

        /**
         * The outgoing animation shown with the {@link #finishIncomingAnimation}.
         */
        public int finishOutgoingAnimation = TransitionAnimations.ui_components_transitions_activity_slide_out_right;
    }

    /**
     * Instantiates a new {@link TransitionsBehaviour} with the default transitions.
     */
    public TransitionsBehaviour() {
        this(new AnimationConfig2());
    }

    /**
     * Copies the four ints, so later writes to the config's public fields do not reach this
     * instance.
     */
    private TransitionsBehaviour(final AnimationConfig2 animationConfig2) {
        createIncomingAnimation = animationConfig2.createIncomingAnimation;
        createOutgoingAnimation = animationConfig2.createOutgoingAnimation;
        finishIncomingAnimation = animationConfig2.finishIncomingAnimation;
        finishOutgoingAnimation = animationConfig2.finishOutgoingAnimation;
    }

    /**
     * Does nothing when there is no activity or the activity is finishing or destroyed. A
     * Resources.NotFoundException or IllegalStateException thrown by the platform call is caught
     * and dropped, so a missing animation id does not propagate to the caller.
     */
    private void applyTransition(final int incomingAnimation, final int outgoingAnimation) {
        final Activity activity = getActivity();
        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    activity.overridePendingTransition(incomingAnimation, outgoingAnimation);
                } catch (Resources.NotFoundException e) {
                    // Missing animation resources are ignored.
                } catch (IllegalStateException e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Never set to true, so this method always returns false and reports the back press as not
        // handled.
        boolean backEventHandled = false;
        if (getFragment() == null) {
            applyTransition(finishIncomingAnimation, finishOutgoingAnimation);
        }
        return backEventHandled;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // savedInstanceState is not checked, so the create animations are requested on recreation
        // as well as on first creation.
        if (getFragment() == null) {
            applyTransition(createIncomingAnimation, createOutgoingAnimation);
        }
    }
}
