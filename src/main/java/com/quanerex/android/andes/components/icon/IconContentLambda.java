/*
 * Repeats one of three AndesIcon overloads with the arguments captured at construction, chosen by
 * the mode the caller supplies. The icon is held as a plain Object and cast inside invoke to
 * ImageBitmap, ImageVector or Painter. The caller must therefore pair the mode with the matching
 * icon type, and a mismatch surfaces as a ClassCastException only when invoke runs, not when the
 * object is built. Every branch follows the same steps: cast the Composer, check the Integer,
 * update the flags, call the overload, return Unit.
 */
package com.quanerex.android.andes.components.icon;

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

public final class IconContentLambda implements Function2 {
    /**
     * Holds an ImageBitmap for mode 0, an ImageVector for mode 1 and a Painter for any other mode.
     */
    public final Object $icon;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $size;
    /**
     * Both colors are carried in Compose's packed long form and handed to the overload unchanged.
     */
    public final long $tintColor;
    public final long $backgroundColor;
    public final AndesIconStyle $style;
    public final int $$changed;
    public final int $$default;

    // mode 0 restarts the ImageBitmap overload, 1 the ImageVector one, any other the Painter one
    public IconContentLambda(
            Object $icon,
            String $contentDescription,
            Modifier $modifier,
            Alignment $alignment,
            ContentScale $contentScale,
            float $size,
            long $tintColor,
            long $backgroundColor,
            AndesIconStyle $style,
            int $$changed,
            int $$default,
            int mode
    ) {
        // mode is stored first but is final like every other field, so the overload chosen cannot
        // change after construction.
        this.mode = mode;
        this.$icon = $icon;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.$alignment = $alignment;
        this.$contentScale = $contentScale;
        this.$size = $size;
        this.$tintColor = $tintColor;
        this.$backgroundColor = $backgroundColor;
        this.$style = $style;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    // Selects which AndesIcon overload invoke restarts
    public final int mode;

    /**
     * Example: mode 5 with a Painter icon falls to the default branch and calls
     * AndesIcon_0LjkjRg_3, while mode 5 with an ImageVector icon would fail the Painter cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer it = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting the lowest bit of $$changed before updateChangedFlags is the same step
                // in all three branches, and $$default is always passed as stored; keep the
                // branches aligned if one changes.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                IconKt.AndesIcon_0LjkjRg_2(
                        (ImageBitmap) $icon,
                        $contentDescription,
                        $modifier,
                        $alignment,
                        $contentScale,
                        $size,
                        $tintColor,
                        $backgroundColor,
                        $style,
                        it,
                        updateChangedFlags,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Apart from the cast of $icon and the overload called, this branch passes the
                // same arguments in the same order as the other two.
                IconKt.AndesIcon_0LjkjRg(
                        (ImageVector) $icon,
                        $contentDescription,
                        $modifier,
                        $alignment,
                        $contentScale,
                        $size,
                        $tintColor,
                        $backgroundColor,
                        $style,
                        it2,
                        updateChangedFlags2,
                        $$default
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer it3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                IconKt.AndesIcon_0LjkjRg_3(
                        (Painter) $icon,
                        $contentDescription,
                        $modifier,
                        $alignment,
                        $contentScale,
                        $size,
                        $tintColor,
                        $backgroundColor,
                        $style,
                        it3,
                        updateChangedFlags3,
                        $$default
                );
                return Unit.INSTANCE;
            }
        }
    }
}
