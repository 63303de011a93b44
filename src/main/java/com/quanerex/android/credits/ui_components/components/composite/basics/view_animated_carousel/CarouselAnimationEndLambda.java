/*
 * Callback run after a carousel item has entered, which decides what happens next from the
 * carousel's shared state. A pending forced end makes the current view exit at once and then
 * resets the carousel through CarouselAnimationLambda type 0. Otherwise, while the carousel is
 * animating and more items remain or looping is on, the view exits after the pause and the stored
 * next step runs. In any other case the run is finished.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a carousel item finished entering: forces the end, moves on to the next item, or stops.
 */
public final class CarouselAnimationEndLambda implements Function0 {
    public final ViewAnimatedCarouselBasicView carousel;
    public final View view;
    public final int index;
    public final List templates;
    public final Function0 next;

    public CarouselAnimationEndLambda(ViewAnimatedCarouselBasicView viewAnimatedCarouselBasicView, View view, int i, List list, Function0 function0) {
        this.carousel = viewAnimatedCarouselBasicView;
        this.view = view;
        this.index = i;
        this.templates = list;
        this.next = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewAnimatedCarouselBasicView viewAnimatedCarouselBasicView = this.carousel;
        // A forced end takes priority over the other branches and uses no pause delay. The
        // startAnimationOnEnd flag is read now and passed as the reset's second flag, with true as
        // the first.
        if (viewAnimatedCarouselBasicView.animationEndState.getForceEndAnimation()) {
            boolean startAnimationOnEnd = viewAnimatedCarouselBasicView.animationEndState.getStartAnimationOnEnd();
            ViewAnimatedCarouselBasicView.animateExit(this.view, ((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).getExitDuration(), 0L, ((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).getDirection(), new CarouselAnimationLambda(viewAnimatedCarouselBasicView, true, startAnimationOnEnd, 0));
        } else if (viewAnimatedCarouselBasicView.animating && (this.index < CollectionsKt.getLastIndex(this.templates) || ((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).isLoop())) {
            ViewAnimatedCarouselBasicView.animateExit(this.view, ((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).getExitDuration(), ((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).getPauseDuration(), ((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).getDirection(), this.next);
        } else {
            // A looping carousel keeps its animating flag set even when it finishes here. Only a
            // non-looping run clears the flag before finishAnimation.
            if (!((ViewAnimatedCarouselBasicModel) viewAnimatedCarouselBasicView.getModel()).isLoop()) {
                viewAnimatedCarouselBasicView.animating = false;
            }
            viewAnimatedCarouselBasicView.finishAnimation();
        }
        return Unit.INSTANCE;
    }
}
