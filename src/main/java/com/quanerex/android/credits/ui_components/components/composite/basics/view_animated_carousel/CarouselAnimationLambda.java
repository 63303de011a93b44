/*
 * One Function0 class serves three small callbacks, selected by type and sharing a target object
 * plus two boolean flags. With the ViewGroup constructor the caller supplies the type, and the
 * target must match it: a ViewAnimatedCarouselBasicView for 0, a WebKitView for 1.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel;

import android.view.ViewGroup;

import com.quanerex.android.mlwebkit.core.WebKitView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback: type 0 resets the carousel, 1 applies a web view layout mode,
 * 2 reports the inverted second flag when the first flag is set.
 */
public final class CarouselAnimationLambda implements Function0 {
    public final int type;
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CarouselAnimationLambda(ViewGroup viewGroup, boolean z, boolean z2, int i) {
        this.type = i;
        this.target = viewGroup;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ViewAnimatedCarouselBasicView viewAnimatedCarouselBasicView = (ViewAnimatedCarouselBasicView) this.target;
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                // The end state is replaced by one built from two false flags before resetViews
                // runs. A later end-of-entry callback therefore reads this fresh state, not the
                // one that triggered the reset.
                viewAnimatedCarouselBasicView.animationEndState = new ViewAnimatedCarouselAnimationEndState(false, false);
                viewAnimatedCarouselBasicView.resetViews(z, z2);
                return Unit.INSTANCE;
            case 1:
                // The result of the web view's layout mode call is returned directly rather than
                // Unit.
                return WebKitView.applyLayoutMode((WebKitView) this.target, this.firstFlag, this.secondFlag);
            default:
                // For example, flags true and false pass true to the function, while a false first
                // flag skips the call.
                if (this.firstFlag) {
                    ((Function1) this.target).invoke(Boolean.valueOf(!this.secondFlag));
                }
                return Unit.INSTANCE;
        }
    }

    public CarouselAnimationLambda(boolean z, boolean z2, Function1 function1) {
        // This constructor fixes the type at 2, so invoke always casts this target to Function1.
        this.type = 2;
        this.firstFlag = z;
        this.target = function1;
        this.secondFlag = z2;
    }
}
