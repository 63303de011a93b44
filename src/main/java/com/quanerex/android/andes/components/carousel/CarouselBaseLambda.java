/*
 * Captures every argument of one AndesCarouselBase_mvalOMA call so that Compose can run the same
 * call again as a two-argument function of a Composer and an Integer. The constructor stores the
 * 23 call arguments in final fields, along with three change bitmasks and a defaults bitmask.
 * invoke unboxes its arguments and hands the Composer to invokeCarouselBase. That method rebuilds
 * the change bitmasks and replays the call with the stored references, so each invocation repeats
 * the call with the same inputs.
 */
package com.quanerex.android.andes.components.carousel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CarouselBaseLambda
implements Function2 {
    public final int count;
    public final Modifier modifier;
    public final LazyListState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float size;
    public final Function3 content;
    public final Function3 secondaryContent;
    public final PaddingValues contentPadding;
    public final Alignment.Vertical verticalAlignment;
    public final Alignment.Horizontal horizontalAlignment;
    public final NestedScrollConnection nestedScrollConnection;
    public final AlignmentStrategy alignmentStrategy;
    public final Function1 callback;
    public final AndesCarouselStyle style;
    public final boolean thirdFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final MutableInteractionSource firstInteractionSource;
    public final MutableInteractionSource secondInteractionSource;
    public final Function2 firstControl;
    public final Function2 secondControl;
    public final Function3 itemContent;
    /**
     * Compose change bitmasks for the captured call. Compose packs change bits for ten parameters
     * into each int, so the 23 parameters here need three words.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Forwarded to the callee exactly as stored; unlike the three change words, it is never passed
     * through updateChangedFlags.
     */
    public final int defaults;

    private final Unit invokeCarouselBase(Composer composer, int n2) {
        // OR-ing 1 sets bit 0, which Compose reads as a force flag, so the replayed call
        // recomposes instead of being skipped. Only this first word carries that bit.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second and third words are passed through updateChangedFlags without the force bit.
        int n4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int n5 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The arguments must line up with the callee's parameter list. The fields go in
        // constructor order, then the composer, the three rebuilt words and the raw defaults mask.
        AndesCarouselBaseKt.AndesCarouselBase_mvalOMA(this.count, this.modifier, this.state, this.firstFlag, this.secondFlag, this.size, this.content, this.secondaryContent, this.contentPadding, this.verticalAlignment, this.horizontalAlignment, this.nestedScrollConnection, this.alignmentStrategy, this.callback, this.style, this.thirdFlag, this.firstAction, this.secondAction, this.firstInteractionSource, this.secondInteractionSource, this.firstControl, this.secondControl, this.itemContent, composer, n3, n4, n5, this.defaults);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object n2) {
        // A second argument that is not an Integer throws ClassCastException during the cast, and
        // a null one throws NullPointerException on unboxing.
        return this.invokeCarouselBase((Composer) composer, ((Integer) n2).intValue());
    }

    /**
     * Stores each reference as given, with no null or type checks, so a bad argument only surfaces
     * once the callee runs.
     */
    public CarouselBaseLambda(int count, Modifier modifier, LazyListState state, boolean firstFlag, boolean secondFlag, float size, Function3 content, Function3 secondaryContent, PaddingValues contentPadding, Alignment.Vertical verticalAlignment, Alignment.Horizontal horizontalAlignment, NestedScrollConnection nestedScrollConnection, AlignmentStrategy alignmentStrategy, Function1 callback, AndesCarouselStyle style, boolean thirdFlag, Function0 firstAction, Function0 secondAction, MutableInteractionSource firstInteractionSource, MutableInteractionSource secondInteractionSource, Function2 firstControl, Function2 secondControl, Function3 itemContent, int changed, int changed1, int changed2, int defaults) {
        this.count = count;
        this.modifier = modifier;
        this.state = state;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.contentPadding = contentPadding;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.nestedScrollConnection = nestedScrollConnection;
        this.alignmentStrategy = alignmentStrategy;
        this.callback = callback;
        this.style = style;
        this.thirdFlag = thirdFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstInteractionSource = firstInteractionSource;
        this.secondInteractionSource = secondInteractionSource;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
