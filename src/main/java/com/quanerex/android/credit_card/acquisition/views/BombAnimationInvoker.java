/*
 * Lazy getter for one part of an AcqBombAnimationView's binding, chosen by kind: 0 gives the root
 * frame, 1 the loading container, 2 the progress, 3 the text, 4 the circular view and 5 the icon.
 * Each invoke delegates to the view's static accessor for that part, and any other kind, negative
 * or above 5, returns the reveal area.
 */
package com.quanerex.android.credit_card.acquisition.views;

import kotlin.jvm.functions.Function0;

public final class BombAnimationInvoker implements Function0 {
    public final int kind;
    public final AcqBombAnimationView view;

    public BombAnimationInvoker(AcqBombAnimationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AcqBombAnimationView.getBindingRootFrame(view);
            case 1:
                return AcqBombAnimationView.getBindingLoadingContainer(view);
            case 2:
                return AcqBombAnimationView.getBindingLoadingProgress(view);
            case 3:
                return AcqBombAnimationView.getBindingLoadingText(view);
            case 4:
                return AcqBombAnimationView.getBindingLoadingCircular(view);
            case 5:
                return AcqBombAnimationView.getBindingLoadingIcon(view);
            default:
                return AcqBombAnimationView.getBindingRevealArea(view);
        }
    }
}
