/*
 * Repeats one of two AndesImage overloads with the arguments captured at construction, selected by
 * a mode the caller supplies. It serves both ImageBitmap and ImageVector images. $image is stored
 * as Object and cast only inside invoke, so the caller must pass an ImageBitmap with mode 0 and an
 * ImageVector with any other mode. A wrong pairing fails with ClassCastException at invoke time,
 * not at construction.
 */
package com.quanerex.android.andes.components.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBitmapContentLambda implements Function2 {
    /**
     * Cast to ImageBitmap when mode is 0 and to ImageVector for every other mode.
     */
    public final Object $image;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    /**
     * Width, height and alpha are forwarded untouched; no range is checked here.
     */
    public final float $width;
    public final float $height;
    public final float $alpha;
    public final long $tintColor;
    public final int $$changed;
    public final int $$default;

    // mode 0 restarts the ImageBitmap overload, any other the ImageVector one
    public ImageBitmapContentLambda(
            Object $image,
            String $contentDescription,
            Modifier $modifier,
            Alignment $alignment,
            ContentScale $contentScale,
            float $width,
            float $height,
            float $alpha,
            long $tintColor,
            int $$changed,
            int $$default,
            int mode
    ) {
        this.mode = mode;
        this.$image = $image;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.$alignment = $alignment;
        this.$contentScale = $contentScale;
        this.$width = $width;
        this.$height = $height;
        this.$alpha = $alpha;
        this.$tintColor = $tintColor;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    // Selects which AndesImage overload invoke restarts
    public final int mode;

    /**
     * Both branches cast p1 to Composer and require p2 to be an Integer. The two calls pass the
     * same arguments in the same order and differ only in the image cast and the target overload.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer it = (Composer) p1;
                ((Integer) p2).intValue();
                // The lowest bit of $$changed is set before updateChangedFlags, and $$default is
                // passed as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ImageKt.AndesImage_loW_3II(
                        (ImageBitmap) $image,
                        $contentDescription,
                        $modifier,
                        $alignment,
                        $contentScale,
                        $width,
                        $height,
                        $alpha,
                        $tintColor,
                        it,
                        updateChangedFlags,
                        $$default
                );
                return Unit.INSTANCE;
            }
            // Any mode other than 0, negative values included, lands here; for example, mode 1 and
            // mode 7 both call AndesImage_loW_3II_2.
            default: {
                Composer it2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ImageKt.AndesImage_loW_3II_2(
                        (ImageVector) $image,
                        $contentDescription,
                        $modifier,
                        $alignment,
                        $contentScale,
                        $width,
                        $height,
                        $alpha,
                        $tintColor,
                        it2,
                        updateChangedFlags2,
                        $$default
                );
                return Unit.INSTANCE;
            }
        }
    }
}
