/*
 * Two-argument function that reruns a subcompose image composable with values captured at
 * construction. Unlike its siblings it has no type switch. invoke always casts its arguments to a
 * Composer and an int, then calls SubcomposeCanvasAsyncImageKt.recomposeImage with the stored
 * values in constructor order, followed by the composer and that int.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * This class is responsible of the composable for the Subcompose Canvas Async Images.
 */
@SuppressWarnings("MatchingDeclarationName")
public final class SubcomposeImageComposer implements Function2 {

    public final AsyncImageState imageState;
    public final String              contentDescription;
    public final Modifier            modifier;
    public final Function1          firstCallback;
    public final Function1           secondCallback;
    public final Alignment           alignment;
    public final ContentScale        contentScale;
    public final float                alpha;
    public final ColorFilter          colorFilter;
    public final int                  option;
    public final boolean              flag;
    /**
     * The content function sits between the flag and the trailing ints in both the constructor and
     * the call, and it is forwarded without being invoked here.
     */
    public final Function3             content;
    public final int               changed;
    /**
     * changed, changed1 and defaults are three ints forwarded by position; reordering them in the
     * constructor or the call still compiles but passes the wrong values.
     */
    public final int     changed1;
    public final int              defaults;

    public SubcomposeImageComposer(AsyncImageState asyncImageState, String str, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int option, boolean z, Function3 function3, int i, int i2, int i3) {
        this.imageState = asyncImageState;
        this.contentDescription = str;
        this.modifier = modifier;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.option = option;
        this.flag = z;
        this.content = function3;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException.
        int i        = ((Integer) obj2).intValue();
        AsyncImageState    asyncImageState = this.imageState;
        String                str        = this.contentDescription;
        Modifier            modifier    = this.modifier;
        Function1          function1   = this.firstCallback;
        Function1           function12        = this.secondCallback;
        Alignment                alignment      = this.alignment;
        ContentScale             contentScale   = this.contentScale;
        float                    f              = this.alpha;
        ColorFilter                colorFilter    = this.colorFilter;
        int                        option         = this.option;
        boolean                      z              = this.flag;
        Function3                      function3      = this.content;
        int                              i2                = this.changed1;
        int                                i3             = this.defaults;
        // changed is read straight from its field while the other values go through locals, but
        // the order still matches the constructor, so an instance built with ints 1, 2, 0 passes
        // 1, 2, 0 before the composer.
        return SubcomposeCanvasAsyncImageKt.recomposeImage(asyncImageState, str, modifier, function1, function12, alignment, contentScale, f, colorFilter, option, z, function3, this.changed, i2, i3, composer, i);
    }
}
