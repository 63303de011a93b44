/*
 * Captures every argument of one BlankModalContentKt.BlankModalContent call, including the list,
 * map, callback and title inputs, and replays that call each time invoke runs with a fresh
 * Composer. The call takes two changed flag words, so invoke adjusts both before forwarding them
 * with the stored defaults mask, then returns Unit.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlankModalContentLambda implements Function2 {
    public final List itemList;
    public final int position;
    public final Function1 onPositionChange;
    public final List footerItems;
    public final Map itemMap;
    public final String title;
    public final boolean enabled;
    public final Map footerMap;
    public final Function0 onDismiss;
    public final Function1 onFooterAction;
    public final Function2 itemContent;
    public final Function1 onItemAction;
    public final Modifier modifier;
    /**
     * First flag word; invoke forces bit 0 on before forwarding it.
     */
    public final int changed;
    /**
     * Second flag word; invoke passes it through updateChangedFlags as stored, without setting bit
     * 0.
     */
    public final int changed1;
    public final int defaults;

    public BlankModalContentLambda(List itemList, int position, Function1 onPositionChange, List footerItems, Map itemMap, String title, boolean enabled, Map footerMap, Function0 onDismiss, Function1 onFooterAction, Function2 itemContent, Function1 onItemAction, Modifier modifier, int changed, int changed1, int defaults) {
        this.itemList = itemList;
        this.position = position;
        this.onPositionChange = onPositionChange;
        this.footerItems = footerItems;
        this.itemMap = itemMap;
        this.title = title;
        this.enabled = enabled;
        this.footerMap = footerMap;
        this.onDismiss = onDismiss;
        this.onFooterAction = onFooterAction;
        this.itemContent = itemContent;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first word gets the | 1; with changed = 4 and changed1 = 2, the call gets
        // updateChangedFlags(5) and updateChangedFlags(2).
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        BlankModalContentKt.BlankModalContent(this.itemList, this.position, this.onPositionChange, this.footerItems, this.itemMap, this.title, this.enabled, this.footerMap, this.onDismiss, this.onFooterAction, this.itemContent, this.onItemAction, this.modifier, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
