/*
 * Repeats one AndesImage call that takes a Painter each time invoke receives a Composer, using the
 * arguments captured at construction. With no mode field, every invocation calls the same
 * overload. Unlike the bitmap and vector variants, it also carries an AndesImageStyle, passed
 * between the content scale and the width.
 */
package com.quanerex.android.andes.components.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePainterContentLambda implements Function2 {
    public final Painter $painter;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final AndesImageStyle $style;
    public final float $width;
    public final float $height;
    public final float $alpha;
    public final long $tintColor;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments are stored in the order the target call expects, so the field list, this
     * constructor and the call in invoke must change together.
     */
    public ImagePainterContentLambda(
            Painter $painter,
            String $contentDescription,
            Modifier $modifier,
            Alignment $alignment,
            ContentScale $contentScale,
            AndesImageStyle $style,
            float $width,
            float $height,
            float $alpha,
            long $tintColor,
            int $$changed,
            int $$default
    ) {
        this.$painter = $painter;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.$alignment = $alignment;
        this.$contentScale = $contentScale;
        this.$style = $style;
        this.$width = $width;
        this.$height = $height;
        this.$alpha = $alpha;
        this.$tintColor = $tintColor;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * p1 must be a Composer and p2 an Integer or the casts throw.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        ((Integer) p2).intValue();
        // The lowest bit of $$changed is set and updateChangedFlags applied, while $$default goes
        // through as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        ImageKt.AndesImage_ou6Bg9w(
                $painter,
                $contentDescription,
                $modifier,
                $alignment,
                $contentScale,
                $style,
                $width,
                $height,
                $alpha,
                $tintColor,
                it,
                updateChangedFlags,
                $$default
        );
        // The result of AndesImage_ou6Bg9w is not passed back; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
