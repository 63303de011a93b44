/*
 * Holds the arguments of one AndesCarousel_S6kvT3Y call so that it can be replayed when the
 * runtime invokes this object with a Composer. That carousel call takes primaryContent and
 * secondaryContent as Function2 slots and trailingContent as a Function3 slot, and it has no
 * click, scroll-end or interaction parameters. invoke discards its Integer argument and derives
 * two changed-flag ints from the stored masks. It passes the default mask through as stored.
 */
package com.quanerex.android.andes.components.carousel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose callback that calls the slot-based AndesCarousel again with the captured arguments.
 */
public final class CarouselVariantComposable implements Function2 {
    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * constructor and the call in invoke fix the argument order, so field order can change freely.
     */
    public final Alignment.Horizontal horizontalAlignment;
    public final PaddingValues contentPadding;
    public final AlignmentStrategy itemAlignment;
    public final Function2 secondaryContent;
    public final int $default;
    /**
     * $changed and $changed1 together carry the changed flags for all 18 parameters of the call.
     */
    public final int $changed;
    public final Function3 trailingContent;
    public final NestedScrollConnection nestedScrollConnection;
    public final Function3 headerContent;
    public final Function3 bottomContent;
    public final Function1 onPageChange;
    public final Modifier carouselModifier;
    public final Function2 primaryContent;
    public final LazyListState listState;
    public final int itemCount;
    public final float itemSpacing;
    public final boolean showIndicators;
    public final AndesCarouselStyle pageSpacing;
    public final boolean autoScroll;
    public final Alignment.Vertical verticalAlignment;
    public final int $changed1;

    /**
     * Parameters must stay in the callee's order. primaryContent and secondaryContent share the
     * type Function2, and bottomContent, headerContent and trailingContent share Function3, so a
     * swap among them compiles silently.
     */
    public CarouselVariantComposable(int itemCount, Modifier carouselModifier, LazyListState listState, boolean showIndicators, boolean autoScroll, float itemSpacing, Function3 bottomContent, Function3 headerContent, PaddingValues contentPadding, Alignment.Vertical verticalAlignment, Alignment.Horizontal horizontalAlignment, NestedScrollConnection nestedScrollConnection, AlignmentStrategy itemAlignment, Function1 onPageChange, AndesCarouselStyle pageSpacing, Function2 primaryContent, Function2 secondaryContent, Function3 trailingContent, int changed, int changed1, int default0) {
        this.itemCount = itemCount;
        this.carouselModifier = carouselModifier;
        this.listState = listState;
        this.showIndicators = showIndicators;
        this.autoScroll = autoScroll;
        this.itemSpacing = itemSpacing;
        this.bottomContent = bottomContent;
        this.headerContent = headerContent;
        this.contentPadding = contentPadding;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.nestedScrollConnection = nestedScrollConnection;
        this.itemAlignment = itemAlignment;
        this.onPageChange = onPageChange;
        this.pageSpacing = pageSpacing;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.trailingContent = trailingContent;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = default0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed and thrown away; a null or non-Integer value fails here
        // before any composition happens.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit of the first mask requests a forced recompose of the callee. The
        // second mask is only refreshed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        // The Composer sits between trailingContent and the flag ints. $default goes last,
        // untouched, so defaulted parameters are recomputed by the callee.
        AndesCarouselKt.AndesCarousel_S6kvT3Y(itemCount, carouselModifier, listState, showIndicators, autoScroll, itemSpacing, bottomContent, headerContent, contentPadding, verticalAlignment, horizontalAlignment, nestedScrollConnection, itemAlignment, onPageChange, pageSpacing, primaryContent, secondaryContent, trailingContent, composer, changedFlags, changedFlags1, $default);
        return Unit.INSTANCE;
    }
}
