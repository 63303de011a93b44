/*
 * Holds every argument of one BankingTabs_xYaah8o call and runs that call again when invoked with
 * a Composer. The arguments are the tab lists, the spacing, the indicator height, seven tab
 * callbacks and the badges. Apart from a type check the incoming changed value is ignored, and the
 * stored flag words drive the call instead.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BankingTabsContent implements Function2 {
    public final List badges;
    /**
     * The changed flags are split across two words because the called function takes more
     * parameters than one word can describe. The flags field holds the bitmask for default
     * arguments.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int flags;
    public final float indicatorHeight;
    public final Function1 onTabChange;
    public final Function1 onTabLayout;
    public final Function1 onTabPosition;
    public final Function1 onTabPress;
    public final Function1 onTabSelected;
    public final Function1 onTabSlide;
    public final Function1 onTabWidth;
    public final Modifier modifier;
    public final List tabContents;
    public final List tabs;
    public final float tabSpacing;

    public BankingTabsContent(List tabs, List tabContents, float tabSpacing, Function1 onTabSelected, Modifier modifier, float indicatorHeight, Function1 onTabPosition, Function1 onTabWidth, Function1 onTabLayout, Function1 onTabSlide, Function1 onTabChange, Function1 onTabPress, List badges, int changedFlags, int changedFlags1, int flags) {
        this.tabs = tabs;
        this.tabContents = tabContents;
        this.tabSpacing = tabSpacing;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.indicatorHeight = indicatorHeight;
        this.onTabPosition = onTabPosition;
        this.onTabWidth = onTabWidth;
        this.onTabLayout = onTabLayout;
        this.onTabSlide = onTabSlide;
        this.onTabChange = onTabChange;
        this.onTabPress = onTabPress;
        this.badges = badges;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Only the first word gets bit 1 set before updateChangedFlags. The second word goes
        // through updateChangedFlags as stored. For example, a changedFlags of 6 becomes 7 before
        // the update, while changedFlags1 stays as given.
        BankingTabsKt.BankingTabs_xYaah8o(this.tabs, this.tabContents, this.tabSpacing, this.onTabSelected, this.modifier, this.indicatorHeight, this.onTabPosition, this.onTabWidth, this.onTabLayout, this.onTabSlide, this.onTabChange, this.onTabPress, this.badges, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.flags);
        return Unit.INSTANCE;
    }
}
