/*
 * Captures the arguments of a single PaginationDotKt.Dot call, including modifier, radius,
 * selection state, both colours, spacing and offset, so that call can be made again through the
 * Function2 interface.
 */
package com.quanerex.android.andes.components.viewindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PaginationDotLambda implements Function2 {
    public final long activeColor;
    public final float offset;
    public final Modifier modifier;
    public final float radius;
    public final boolean selected;
    public final long inactiveColor;
    public final int changed;
    public final float spacing;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        float offset = this.offset;
        int changed = this.changed;
        // Returns whatever Dot returns rather than Unit.INSTANCE, and passes the selected flag so
        // Dot can pick between activeColor and inactiveColor.
        return PaginationDotKt.Dot(this.modifier, this.radius, this.selected, this.activeColor, this.inactiveColor, this.spacing, offset, composer, changed);
    }

    public PaginationDotLambda(Modifier modifier, float radius, boolean selected, long activeColor, long inactiveColor, float spacing, float offset, int changed) {
        this.modifier = modifier;
        this.radius = radius;
        this.selected = selected;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.spacing = spacing;
        this.offset = offset;
        this.changed = changed;
    }
}
