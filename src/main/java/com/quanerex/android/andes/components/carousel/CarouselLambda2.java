/*
 * Holds the arguments of one Carousel_7Dtkv_0 call and replays that call each time Compose invokes
 * it with a Composer and an Integer, rebuilding the change bitmasks on every invocation. There is
 * a single call to make, so every field keeps its real type and only invoke's two arguments need
 * casts.
 */
package com.quanerex.android.andes.components.carousel;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CarouselLambda2
implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final LazyListState state;
    public final int count;
    public final float size;
    public final PaddingValues contentPadding;
    public final Alignment.Vertical verticalAlignment;
    public final Alignment.Horizontal horizontalAlignment;
    public final NestedScrollConnection nestedScrollConnection;
    public final Function1 callback;
    public final FlingBehavior flingBehavior;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function2 function;
    public final Function3 itemContent;
    /**
     * Two change words cover the fifteen captured parameters, ten per word, and defaults is a
     * separate bitmask forwarded unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    private final Unit invokeCarousel(Composer composer, int n2) {
        // Bit 0 forces the replayed call to run rather than skip. changed1 goes through
        // updateChangedFlags without it.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int n4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The fields are passed in constructor order, then the composer and the three bitmasks, to
        // match the callee's parameter list.
        AndesCarouselBaseKt.Carousel_7Dtkv_0(this.modifier, this.firstFlag, this.state, this.count, this.size, this.contentPadding, this.verticalAlignment, this.horizontalAlignment, this.nestedScrollConnection, this.callback, this.flingBehavior, this.secondFlag, this.thirdFlag, this.function, this.itemContent, composer, n3, n4, this.defaults);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object n2) {
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException on unboxing.
        return this.invokeCarousel((Composer) composer, ((Integer) n2).intValue());
    }

    /**
     * Stores each reference as given, with no checks; the values are used only when invoke runs.
     */
    public CarouselLambda2(Modifier modifier, boolean firstFlag, LazyListState state, int count, float size, PaddingValues contentPadding, Alignment.Vertical verticalAlignment, Alignment.Horizontal horizontalAlignment, NestedScrollConnection nestedScrollConnection, Function1 callback, FlingBehavior flingBehavior, boolean secondFlag, boolean thirdFlag, Function2 function, Function3 itemContent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.state = state;
        this.count = count;
        this.size = size;
        this.contentPadding = contentPadding;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.nestedScrollConnection = nestedScrollConnection;
        this.callback = callback;
        this.flingBehavior = flingBehavior;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.function = function;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
