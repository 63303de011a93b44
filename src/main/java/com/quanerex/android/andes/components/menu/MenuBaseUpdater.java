/*
 * Captures every argument of one MenuBase_rxnfZq0 call, including the multi-selection flag and
 * both change words, and replays that call when the runtime restarts its recompose scope. The
 * composer arrives as the first invoke argument, and the second argument is unboxed and then
 * ignored.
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
 * Restarts {@code MenuBaseKt.MenuBase_rxnfZq0} with the arguments it was last called with.
 */
public final class MenuBaseUpdater implements Function2 {
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final AndesMenuSize placement;
    public final int maxHeight;
    public final AndesMenuPopupProperties popupProperties;
    public final ScrollState scrollState;
    public final long offset;
    public final Function2 topContent;
    public final Function2 content;
    public final Function2 bottomContent;
    public final AndesMenuColors colors;
    public final boolean isMultiSelection;
    public final Function3 itemContent;
    /**
     * Change words from the original call. invoke adjusts them before replaying, so the stored
     * values stay as first given.
     */
    public final int changed;
    public final int changed1;

    public MenuBaseUpdater(boolean isVisible, Function0 onDismiss, Modifier modifier, AndesMenuSize placement,
            int maxHeight, AndesMenuPopupProperties popupProperties, ScrollState scrollState, long offset,
            Function2 topContent, Function2 content, Function2 bottomContent, AndesMenuColors colors,
            boolean isMultiSelection, Function3 itemContent, int changed, int changed1) {
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.placement = placement;
        this.maxHeight = maxHeight;
        this.popupProperties = popupProperties;
        this.scrollState = scrollState;
        this.offset = offset;
        this.topContent = topContent;
        this.content = content;
        this.bottomContent = bottomContent;
        this.colors = colors;
        this.isMultiSelection = isMultiSelection;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 marks the rerun as forced, so the skip test, whose mask includes that bit,
        // cannot pass on the replay. The second word has no force bit and is only adjusted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // All arguments go back in the order MenuBase_rxnfZq0 declares, so the replay differs from
        // the original call only in its change words.
        MenuBaseKt.MenuBase_rxnfZq0(isVisible, onDismiss, modifier, placement, maxHeight, popupProperties,
                scrollState, offset, topContent, content, bottomContent, colors, isMultiSelection, itemContent,
                composer, updateChangedFlags, updateChangedFlags1);
        // Unit.INSTANCE is returned because the Function2 contract requires a result object.
        return Unit.INSTANCE;
    }
}
