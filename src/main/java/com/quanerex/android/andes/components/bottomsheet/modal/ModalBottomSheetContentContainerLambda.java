/*
 * Holds the arguments of one ModalBottomSheetContentContainer_uKGX_YA call so Compose can run that
 * call again through a Function2 that takes a Composer and an Integer. Every captured value is
 * passed back unchanged except the changed mask, which gets its lowest bit set and then goes
 * through updateChangedFlags.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetContentContainerLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ModalBottomSheetContentContainerLambda(Modifier modifier, Shape shape, long j2, float f2, BorderStroke borderStroke, Function2 function2, int i2, int i3) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = j2;
        this.elevation = f2;
        this.border = borderStroke;
        this.content = function2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of a Compose changed mask marks the replay as a forced recomposition;
        // defaults is passed exactly as captured.
        int i2 = this.changed | 1;
        ModalBottomSheetKt.ModalBottomSheetContentContainer_uKGX_YA(this.modifier, this.shape, this.color, this.elevation, this.border, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i2), this.defaults);
        return Unit.INSTANCE;
    }
}
