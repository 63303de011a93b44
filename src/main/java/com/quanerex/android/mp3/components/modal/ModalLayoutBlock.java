/*
 * Serves two modal blocks from one Function1, and the constructor used decides which. The
 * ConstraintRefs constructor sets index 0, and invoke then constrains content through a
 * ConstrainScope argument. The FujiModalType constructor sets index 1, and invoke then applies a
 * graphics layer to a GraphicsLayerScope argument. In both cases the stored factor is passed
 * along.
 */
package com.quanerex.android.mp3.components.modal;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 constrains modal content using the stored refs; otherwise applies
 * the graphics layer for the stored modal type.
 */
public final class ModalLayoutBlock implements Function1 {

    public final float factor;
    /**
     * Typed Object so it can hold either a ConstraintRefs or a FujiModalType. Its cast in invoke
     * is correct only because each constructor pairs it with the matching index.
     */
    public final Object refs;
    public final int index;

    public ModalLayoutBlock(ConstraintRefs refs, float factor) {
        this.index = 0;
        this.refs = refs;
        this.factor = factor;
    }

    public ModalLayoutBlock(float factor, FujiModalType type) {
        this.index = 1;
        this.factor = factor;
        this.refs = type;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i == 0) {
            return FujiModalKt$FujiModal$1$2.constrainContent((ConstraintRefs) this.refs, this.factor, (androidx.constraintlayout.compose.ConstrainScope) obj);
        }
        // Reached for any index other than 0, and the constructors only ever set 1.
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        return FujiModalKt.applyGraphicsLayer(this.factor, (FujiModalType) this.refs, scope);
    }
}
