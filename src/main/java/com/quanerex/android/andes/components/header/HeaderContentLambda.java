/*
 * Replays one of two AndesHeader overloads as the Function2 of composer and changed-int, with the
 * overload chosen by which constructor ran. The scroll slot holds either a HeaderScrollBehavior
 * (kind 0) or a ScrollState (kind 1). invoke casts it back and calls AndesHeader_2CF2WEI or
 * AndesHeader_NuhqOiE respectively. The two targets take the same values in different orders, so
 * each branch keeps its own argument sequence.
 */
package com.quanerex.android.andes.components.header;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContentLambda implements Function2 {
    /**
     * Only ever 0 or 1. The ScrollState constructor sets 1 even though it appears first.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either scroll type. If kind and content disagreed, the
     * branch's cast would throw ClassCastException.
     */
    public final Object scroll;
    public final Modifier modifier;
    /**
     * flags and flags1 are plain ints forwarded as ordinary arguments. They are separate from the
     * changed-flag words below.
     */
    public final int flags;
    public final int flags1;
    public final WindowInsets insets;
    public final AndesHeaderStyle style;
    public final Function2 content;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 footerContent;
    /**
     * changedFlags is replayed with bit 0 forced through updateChangedFlags. changedFlags1 is
     * passed on unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;

    // AndesHeader driven by a scroll state
    public HeaderContentLambda(ScrollState scrollState, Modifier modifier, int i, int i2, WindowInsets windowInsets, AndesHeaderStyle andesHeaderStyle, Function2 content, Function2 leadingContent, Function2 trailingContent, Function2 footerContent, int i3, int i4) {
        this.kind = 1;
        this.scroll = scrollState;
        this.modifier = modifier;
        this.flags = i;
        this.flags1 = i2;
        this.insets = windowInsets;
        this.style = andesHeaderStyle;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.changedFlags = i3;
        this.changedFlags1 = i4;
    }

    // AndesHeader driven by a scroll behavior
    public HeaderContentLambda(HeaderScrollBehavior headerScrollBehavior, Modifier modifier, AndesHeaderStyle andesHeaderStyle, int i, int i2, WindowInsets windowInsets, Function2 content, Function2 leadingContent, Function2 trailingContent, Function2 footerContent, int i3, int i4) {
        this.kind = 0;
        this.scroll = headerScrollBehavior;
        this.modifier = modifier;
        this.style = andesHeaderStyle;
        this.flags = i;
        this.flags1 = i2;
        this.insets = windowInsets;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.changedFlags = i3;
        this.changedFlags1 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // Neither branch uses the runtime-supplied int beyond unboxing it.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HeaderScrollBehavior headerScrollBehavior = (HeaderScrollBehavior) this.scroll;
                Modifier modifier = this.modifier;
                AndesHeaderStyle andesHeaderStyle = this.style;
                int i = this.flags;
                int i2 = this.flags1;
                WindowInsets windowInsets = this.insets;
                Function2 contentLambda = this.content;
                Function2 leadingLambda = this.leadingContent;
                Function2 trailingLambda = this.trailingContent;
                Function2 footerLambda = this.footerContent;
                // Here the style comes before the two ints, matching the order of the
                // behavior-driven constructor.
                HeaderKt2.AndesHeader_2CF2WEI(headerScrollBehavior, modifier, andesHeaderStyle, i, i2, windowInsets, contentLambda, leadingLambda, trailingLambda, footerLambda, composer, updateChangedFlags, this.changedFlags1);
                return Unit.INSTANCE;
            // Serves kind 1, the header driven by a ScrollState.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScrollState scrollState = (ScrollState) this.scroll;
                Modifier modifier2 = this.modifier;
                int i3 = this.flags;
                int i4 = this.flags1;
                WindowInsets windowInsets2 = this.insets;
                AndesHeaderStyle andesHeaderStyle2 = this.style;
                Function2 scrolledContent = this.content;
                Function2 scrolledLeading = this.leadingContent;
                Function2 scrolledTrailing = this.trailingContent;
                Function2 scrolledFooter = this.footerContent;
                // In this call, the two ints and the insets come before the style. Reordering
                // these arguments to match the other branch would pass values to the wrong
                // parameters.
                HeaderKt2.AndesHeader_NuhqOiE(scrollState, modifier2, i3, i4, windowInsets2, andesHeaderStyle2, scrolledContent, scrolledLeading, scrolledTrailing, scrolledFooter, composer2, updateChangedFlags2, this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
