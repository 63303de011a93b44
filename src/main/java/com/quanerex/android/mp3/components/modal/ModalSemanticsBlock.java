/*
 * Shares one Function1 between two uses, and the index given to the constructor decides how param
 * and the argument are read. Index 0 treats param as ConstraintRefs and the argument as a
 * ConstrainScope. Any other index treats param as a String and the argument as a
 * SemanticsPropertyReceiver.
 */
package com.quanerex.android.mp3.components.modal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 constrains the header using stored refs; otherwise sets the close
 * button semantics from the stored text.
 */
public final class ModalSemanticsBlock implements Function1 {

    /**
     * A mismatched pairing, such as a String with index 0, throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object param;
    public final int index;

    public ModalSemanticsBlock(Object obj, int i) {
        this.index = i;
        this.param = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.index != 0) {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
            return ModalCompactCloseButtonKt$ModalCompactCloseButton$1$1.applyCloseButtonSemantics((String) this.param, semantics);
        }
        return FujiModalKt$FujiModal$1$2.constrainHeader((ConstraintRefs) this.param, (androidx.constraintlayout.compose.ConstrainScope) obj);
    }
}
