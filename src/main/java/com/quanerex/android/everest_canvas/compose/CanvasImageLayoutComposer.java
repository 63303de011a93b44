/*
 * Two-argument function that reruns a canvas image update with values captured at construction.
 * The constructor stores thirteen values plus a type. invoke casts its first argument to a
 * Composer and its second to an int, then calls updateCanvasImage with all stored values in
 * constructor order, followed by the composer and that int. Type 0 selects CanvasImageKt and every
 * other type CanvasImageNewKt, with identical arguments.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CanvasImageLayoutComposer implements Function2 {

    public final AsyncImageState imageState;
    public final String          contentDescription;
    public final Modifier        modifier;
    /**
     * firstCallback and secondCallback share the type Function1, so swapping them still compiles
     * but hands each callback to the other's slot in updateCanvasImage.
     */
    public final Function1       firstCallback;
    public final Function1       secondCallback;
    public final Alignment       alignment;
    public final ContentScale    contentScale;
    public final float           alpha;
    public final ColorFilter     colorFilter;
    public final boolean         flag;
    /**
     * option, changed and defaults are all ints forwarded by position only; changing their order
     * here, in the constructor or in the calls would pass wrong values without a compile error.
     */
    public final int             option;
    public final int             changed;
    public final int             defaults;
    public final int             type;

    /**
     * Example: new CanvasImageLayoutComposer(state, "d", mod, f1, f2, align, scale, 1f, null, 3,
     * true, 5, 0, 1) stores option 3, flag true, changed 5, defaults 0 and type 1, so invoke calls
     * the CanvasImageNewKt version.
     */
    public CanvasImageLayoutComposer(AsyncImageState asyncImageState, String str, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, boolean z, int i2, int i3, int i4) {
        this.type = i4;
        this.imageState = asyncImageState;
        this.contentDescription = str;
        this.modifier = modifier;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.option = i;
        this.flag = z;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i        = this.type;
        // The Composer cast happens before the switch, so a wrong first argument fails for every
        // type; the Integer unboxing happens inside each branch, where a null second argument
        // throws NullPointerException.
        Composer   composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2        = ((Integer) obj2).intValue();
                AsyncImageState    asyncImageState = this.imageState;
                String                str        = this.contentDescription;
                Modifier            modifier    = this.modifier;
                Function1          function1   = this.firstCallback;
                Function1           function12        = this.secondCallback;
                Alignment                alignment      = this.alignment;
                ContentScale             contentScale   = this.contentScale;
                float                    f              = this.alpha;
                ColorFilter                colorFilter    = this.colorFilter;
                int                        i3             = this.option;
                boolean                      z              = this.flag;
                int                            i4             = this.changed;
                int                              i5             = this.defaults;
                return CanvasImageKt.updateCanvasImage(asyncImageState, str, modifier, function1, function12, alignment, contentScale, f, colorFilter, i3, z, i4, i5, composer, i2);
            // Reached for type 1 and any other value but 0; the call matches case 0 apart from the
            // target class.
            default:
                int i6        = ((Integer) obj2).intValue();
                AsyncImageState    asyncImageState2 = this.imageState;
                String                str2        = this.contentDescription;
                Modifier            modifier2    = this.modifier;
                Function1          function13   = this.firstCallback;
                Function1           function14        = this.secondCallback;
                Alignment                alignment2      = this.alignment;
                ContentScale             contentScale2   = this.contentScale;
                float                    f2              = this.alpha;
                ColorFilter                colorFilter2    = this.colorFilter;
                int                        i7             = this.option;
                boolean                      z2              = this.flag;
                int                            i8             = this.changed;
                int                              i9             = this.defaults;
                return CanvasImageNewKt.updateCanvasImage(asyncImageState2, str2, modifier2, function13, function14, alignment2, contentScale2, f2, colorFilter2, i7, z2, i8, i9, composer, i6);
        }
    }
}
