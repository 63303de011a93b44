/*
 * Hands out either the bottom list body or the scroll container of an AnchoredBottomListView,
 * depending on the $id fixed at construction.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class DelegatingGetter implements Function0 {

    public final int $id;
    public final AnchoredBottomListView owner;

    public DelegatingGetter(AnchoredBottomListView anchoredBottomListView, int i) {
        this.$id = i;
        this.owner = anchoredBottomListView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Only id 0 gives the list body; every other id, not just 1, returns the scroll container.
        switch (this.$id) {
            case 0:
                obj = AnchoredBottomListView.getBottomListBody(this.owner);
                break;
            default:
                return AnchoredBottomListView.getScrollContainer(this.owner);
        }
        return obj;
    }
}
