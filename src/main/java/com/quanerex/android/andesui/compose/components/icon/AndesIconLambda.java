/*
 * Stores the arguments of one icon call and replays it in Compose as a function of a Composer and
 * an Integer. The icon field is typed Object, and variant decides how invoke casts it: 0 as
 * Painter, 1 as ImageVector, and anything else as ImageBitmap. Each type goes to its own AndesIcon
 * overload. The variant and the icon's runtime type must agree, or the cast in invoke throws
 * ClassCastException before anything is drawn.
 */
package com.quanerex.android.andesui.compose.components.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesIconLambda implements Function2 {
    public final int variant;
    public final Alignment alignment;
    public final String contentDescription;
    public final float alpha;
    public final float size;
    /**
     * Image source of unspecified static type; its runtime class must match the overload that
     * variant selects.
     */
    public final Object icon;
    public final ContentScale contentScale;
    public final Modifier modifier;
    /**
     * Tint held as a long and forwarded unchanged to whichever overload runs.
     */
    public final long tint;
    public final int changed;
    public final int defaults;

    public AndesIconLambda(Object icon, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, float size, long tint, int changed, int defaults, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.size = size;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant tells which icon source type is held and which overload to restart.
        switch (this.variant) {
            case 0:
                // Each branch casts the Composer itself, checks that the second argument is an
                // Integer, and sets the lowest bit of changed before updateChangedFlags. For
                // example, a captured changed of 2 enters the update as 3.
                Composer painterComposer = (Composer) p1;
                ((Integer) p2).intValue();
                int painterChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesIconKt.AndesIcon_BX5LU1g_3((Painter) this.icon, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.size, this.tint, painterComposer, painterChanged, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer vectorComposer = (Composer) p1;
                ((Integer) p2).intValue();
                int vectorChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesIconKt.AndesIcon_BX5LU1g((ImageVector) this.icon, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.size, this.tint, vectorComposer, vectorChanged, this.defaults);
                return Unit.INSTANCE;
            // Also catches any variant other than 0 or 1, so an unexpected value such as 5 is
            // treated as a bitmap.
            default:
                Composer bitmapComposer = (Composer) p1;
                ((Integer) p2).intValue();
                int bitmapChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesIconKt.AndesIcon_BX5LU1g_2((ImageBitmap) this.icon, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.size, this.tint, bitmapComposer, bitmapChanged, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
