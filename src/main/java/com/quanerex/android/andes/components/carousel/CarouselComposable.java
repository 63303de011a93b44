/*
 * Stores every argument of one AndesCarousel_Nxu9pcI call in final fields, including its three
 * changed masks and its default mask, so that the call can be made again later. The Compose
 * runtime invokes the object with a Composer and an Integer. invoke ignores that Integer, rebuilds
 * the changed flags from the stored masks and repeats the same call with the new Composer. Because
 * the fields are final, each replay passes the same references that were captured at construction.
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

/**
 * Recompose callback that calls AndesCarousel again with the captured arguments.
 */
public final class CarouselComposable implements Function2 {
    /**
     * The changed flags for the carousel's 21 parameters are spread over $changed, $changed1 and
     * $changed2. Only the first of these gets its lowest bit forced on replay.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    /**
     * $default marks which parameters the caller left at their default values. It is passed to the
     * callee unchanged, so those parameters are defaulted again on each replay.
     */
    public final int $default;
    public final boolean autoScroll;
    public final Function3 bottomContent;
    public final Modifier carouselModifier;
    public final NestedScrollConnection connection;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final Function3 headerContent;
    public final Alignment.Horizontal horizontalAlignment;
    public final MutableInteractionSource interactionSource;
    public final Function3 itemContent;
    public final int itemCount;
    public final AlignmentStrategy itemAlignment;
    public final float itemSpacing;
    public final LazyListState listState;
    public final Function1 onPageChange;
    public final Function0 onClick;
    public final Function0 onScrollEnd;
    public final MutableInteractionSource pressInteractionSource;
    public final AndesCarouselStyle pageSpacing;
    public final boolean showIndicators;
    public final Alignment.Vertical verticalAlignment;

    /**
     * Argument order must match the parameter order of AndesCarousel_Nxu9pcI. Swapping two
     * arguments of the same type would still compile but route content or callbacks to the wrong
     * place. This applies to the three Function3 slots, the two Function0 callbacks and the two
     * MutableInteractionSource values.
     */
    public CarouselComposable(int itemCount, Modifier carouselModifier, LazyListState listState, boolean showIndicators, boolean autoScroll, float itemSpacing, Function3 bottomContent, Function3 headerContent, PaddingValues contentPadding, Alignment.Vertical verticalAlignment, Alignment.Horizontal horizontalAlignment, NestedScrollConnection connection, AlignmentStrategy itemAlignment, Function1 onPageChange, AndesCarouselStyle pageSpacing, boolean enabled, Function0 onClick, Function0 onScrollEnd, MutableInteractionSource interactionSource, MutableInteractionSource pressInteractionSource, Function3 itemContent, int changed, int changed1, int changed2, int default0) {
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
        this.connection = connection;
        this.itemAlignment = itemAlignment;
        this.onPageChange = onPageChange;
        this.pageSpacing = pageSpacing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onScrollEnd = onScrollEnd;
        this.interactionSource = interactionSource;
        this.pressInteractionSource = pressInteractionSource;
        this.itemContent = itemContent;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$default = default0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed only for its cast, and its value is dropped; the stored
        // masks decide what counts as changed. A non-Integer argument throws ClassCastException,
        // and a null one throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 into the first mask sets its lowest bit, which asks the runtime to recompose the
        // callee instead of skipping it. Each mask then goes through updateChangedFlags before it
        // is handed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags($changed2);
        // The Composer goes after the last real argument and before the flag ints, matching the
        // callee's signature. invoke returns Unit.INSTANCE no matter what the call does.
        AndesCarouselKt.AndesCarousel_Nxu9pcI(itemCount, carouselModifier, listState, showIndicators, autoScroll, itemSpacing, bottomContent, headerContent, contentPadding, verticalAlignment, horizontalAlignment, connection, itemAlignment, onPageChange, pageSpacing, enabled, onClick, onScrollEnd, interactionSource, pressInteractionSource, itemContent, composer, changedFlags, changedFlags1, changedFlags2, $default);
        return Unit.INSTANCE;
    }
}
