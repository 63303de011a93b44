/*
 * Returns the body or the frame of a MultipleLinearBarView, chosen by the $id set at construction,
 * through static accessors on the owner.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class PairGetter implements Function0 {

    public final int $id;
    public final MultipleLinearBarView owner;

    public PairGetter(MultipleLinearBarView multipleLinearBarView, int i) {
        this.$id = i;
        this.owner = multipleLinearBarView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Id 0 gives the body; any other id returns the frame.
        switch (this.$id) {
            case 0:
                obj = MultipleLinearBarView.getLinearBarBody(this.owner);
                break;
            default:
                return MultipleLinearBarView.getLinearBarFrame(this.owner);
        }
        return obj;
    }
}
