/*
 * Two-argument function that redraws canvas image content with drawing options captured at
 * construction. invoke takes a Composer and an Integer and passes every stored value, then the
 * composer, then that integer, to a drawContent function. Type 0 picks the CanvasImageKt version
 * and any other type the CanvasImageNewKt one.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("MatchingDeclarationName")
public final class CanvasImageComposer implements Function2 {

    public final Modifier modifier;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean flag;
    /**
     * This stored int is forwarded just before the composer; it is separate from the integer given
     * to invoke, which always goes last.
     */
    public final int changed;
    public final int type;

    public CanvasImageComposer(Modifier modifier, AsyncImagePainter asyncImagePainter, String str, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, boolean z, int i, int i2) {
        this.type = i2;
        this.modifier = modifier;
        this.painter = asyncImagePainter;
        this.contentDescription = str;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; other types throw
                // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                AsyncImagePainter asyncImagePainter = this.painter;
                String str = this.contentDescription;
                Alignment alignment = this.alignment;
                ContentScale contentScale = this.contentScale;
                float alpha = this.alpha;
                ColorFilter colorFilter = this.colorFilter;
                boolean z = this.flag;
                int i2 = this.changed;
                return CanvasImageKt.drawContent(modifier, asyncImagePainter, str, alignment, contentScale, alpha, colorFilter, z, i2, composer, i);
            // Any type other than 0, for example 1 or 5, lands here; the arguments match those of
            // case 0 and are only read directly from the fields instead of through locals.
            default:
                Composer composer2 = (Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                Modifier modifier2 = this.modifier;
                boolean z2 = this.flag;
                int i4 = this.changed;
                return CanvasImageNewKt.drawContent(modifier2, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, z2, i4, composer2, i3);
        }
    }
}
