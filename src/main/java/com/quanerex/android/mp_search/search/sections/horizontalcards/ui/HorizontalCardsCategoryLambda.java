/*
 * Captures every argument of one HorizontalCardsCategory call, plus its change and default
 * bitmasks, so Compose can run that same call again when its scope recomposes. The boxed Function2
 * invoke unboxes the Composer and int and hands them to the typed invoke, which forwards all the
 * stored values in one call.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_search.search.sections.SearchSectionContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HorizontalCardsCategoryLambda implements Function2 {
    public final SearchSectionContent $content;
    public final boolean $hasTitle;
    public final Modifier $modifier;
    public final Function1 $onItemClick;
    public final boolean $scrollable;
    public final boolean $bordered;
    public final long $backgroundColor;
    public final long $contentColor;
    public final Function3 $title;
    public final boolean $visible;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor's parameter order differs from the field declaration order but matches the
     * argument order used in the typed invoke below.
     */
    public HorizontalCardsCategoryLambda(SearchSectionContent content, boolean hasTitle, Modifier modifier, boolean scrollable, boolean bordered, boolean visible, long backgroundColor, long contentColor, Function3 title, Function1 onItemClick, int changed, int defaultFlags) {
        this.$content = content;
        this.$hasTitle = hasTitle;
        this.$modifier = modifier;
        this.$scrollable = scrollable;
        this.$bordered = bordered;
        this.$visible = visible;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$title = title;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // The boxed Integer is narrowed through Number, so an argument of the wrong type fails
        // with ClassCastException; Unit is returned because Function2 has to yield a value.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed argument passed in is not used: the stored $$changed, with its lowest bit
        // set, goes through updateChangedFlags instead, and $$default is passed on as captured.
        HorizontalCardsCategoryKt.HorizontalCardsCategory(this.$content, this.$hasTitle, this.$modifier, this.$scrollable, this.$bordered, this.$visible, this.$backgroundColor, this.$contentColor, this.$title, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
