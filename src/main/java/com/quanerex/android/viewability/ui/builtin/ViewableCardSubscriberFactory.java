/*
 * Creates a fresh ViewableCardEvent on every invoke, with its subscriber built from the stored
 * card view, so no event or subscriber object is shared between calls.
 */
package com.quanerex.android.viewability.ui.builtin;

import com.quanerex.android.viewability.ui.event.ViewableCardEvent;

import kotlin.jvm.functions.Function0;

public final class ViewableCardSubscriberFactory implements Function0 {
    public final ViewableCardView cardView;

    public ViewableCardSubscriberFactory(ViewableCardView viewableCardView) {
        this.cardView = viewableCardView;
    }

    @Override
    public final Object invoke() {
        int i = ViewableCardView.$stable;
        return new ViewableCardEvent(new ViewableCardView$subscriber$2$1(this.cardView));
    }
}
