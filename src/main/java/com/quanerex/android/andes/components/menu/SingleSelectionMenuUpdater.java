/*
 * Keeps the arguments of one AndesSingleSelectionMenu_rxnfZq0 call, as resolved after defaults
 * when that branch ran, together with both change words and the defaults mask. When the runtime
 * restarts that call's scope, it reruns the call with them.
 */
package com.quanerex.android.andes.components.menu;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts {@link AndesSingleSelectionMenuKt#AndesSingleSelectionMenu_rxnfZq0} with the arguments it was last called with.
 */
public final class SingleSelectionMenuUpdater implements Function2 {
    public final boolean isVisible;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final AndesMenuSize placement;
    public final int maxHeight;
    public final AndesMenuPopupProperties popupProperties;
    public final ScrollState scrollState;
    public final long offset;
    public final Function2 topContent;
    public final Function2 content;
    public final Function2 bottomContent;
    public final AndesMenuColors colors;
    public final Function3 itemContent;
    public final int changed;
    public final int changed1;
    /**
     * Passed back unchanged, so the rerun treats the same parameters as defaulted and still clears
     * the change slots of a defaulted scrollState, offset and colors without computing those
     * values again.
     */
    public final int defaults;

    public SingleSelectionMenuUpdater(boolean isVisible, Modifier modifier, Function0 onDismiss, AndesMenuSize placement,
            int maxHeight, AndesMenuPopupProperties popupProperties, ScrollState scrollState, long offset,
            Function2 topContent, Function2 content, Function2 bottomContent, AndesMenuColors colors,
            Function3 itemContent, int changed, int changed1, int defaults) {
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.placement = placement;
        this.maxHeight = maxHeight;
        this.popupProperties = popupProperties;
        this.scrollState = scrollState;
        this.offset = offset;
        this.topContent = topContent;
        this.content = content;
        this.bottomContent = bottomContent;
        this.colors = colors;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer passed by the runtime drives the rerun, and the second argument is unboxed
        // and ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 makes the rerun's skip test fail. Unless the composer reports its defaults
        // invalid, it also selects the branch that keeps the stored values. For example, a
        // ScrollState kept in scrollState is passed on as it is rather than looked up again.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        AndesSingleSelectionMenuKt.AndesSingleSelectionMenu_rxnfZq0(isVisible, modifier, onDismiss, placement,
                maxHeight, popupProperties, scrollState, offset, topContent, content, bottomContent, colors,
                itemContent, composer, updateChangedFlags, updateChangedFlags1, defaults);
        // Unit.INSTANCE is returned because the Function2 contract requires a result object.
        return Unit.INSTANCE;
    }
}
