/*
 * Captures every argument of AndesHeaderBase_ZSYoQOY so the header call can be replayed as a
 * Function2 of composer and changed-int. These include spacing floats, two colours stored as
 * longs, window insets and five composable slots. There is only one target, so no kind field is
 * kept, and invoke forwards the fields in constructor order. The four flag words are treated
 * differently on replay. The first has bit 0 forced, the first three pass through
 * updateChangedFlags, and the fourth is forwarded as stored.
 */
package com.quanerex.android.andes.components.header;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle;
import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderBaseLambda implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final HeaderScrollBehavior scrollBehavior;
    /**
     * The float fields are forwarded unchanged, in whatever units AndesHeaderBase_ZSYoQOY expects.
     */
    public final float paddingTop;
    public final float subtitleSpacing;
    public final float bottomSpacing;
    public final float extraSpacing;
    public final HeaderNavigationLevel navigationLevel;
    public final AndesTextStyle title;
    public final AndesTextStyle subtitle;
    public final AndesIconButtonStyle iconButtonStyle;
    public final Arrangement.Horizontal horizontalArrangement;
    public final float spacing;
    /**
     * backgroundColor and titleColor are packed colour values. They are kept as primitive longs
     * and passed straight through.
     */
    public final long backgroundColor;
    public final long titleColor;
    public final WindowInsets insets;
    public final Function2 content;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 actions;
    public final Function2 footerContent;
    /**
     * After the composer, the target takes four trailing ints, and these words fill them in this
     * order.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    public HeaderBaseLambda(Modifier modifier, ScrollState scrollState, HeaderScrollBehavior headerScrollBehavior, float f, float f2, float f3, float f4, HeaderNavigationLevel headerNavigationLevel, AndesTextStyle andesTextStyle, AndesTextStyle subtitleStyle, AndesIconButtonStyle andesIconButtonStyle, Arrangement.Horizontal horizontal, float f5, long j, long j2, WindowInsets windowInsets, Function2 content, Function2 leadingContent, Function2 trailingContent, Function2 actions, Function2 footerContent, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.scrollBehavior = headerScrollBehavior;
        this.paddingTop = f;
        this.subtitleSpacing = f2;
        this.bottomSpacing = f3;
        this.extraSpacing = f4;
        this.navigationLevel = headerNavigationLevel;
        this.title = andesTextStyle;
        this.subtitle = subtitleStyle;
        this.iconButtonStyle = andesIconButtonStyle;
        this.horizontalArrangement = horizontal;
        this.spacing = f5;
        this.backgroundColor = j;
        this.titleColor = j2;
        this.insets = windowInsets;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actions = actions;
        this.footerContent = footerContent;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.changedFlags2 = i3;
        this.changedFlags3 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is forced only on the first word, so a stored 4 is replayed from 5. changedFlags1
        // and changedFlags2 are normalised without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // changedFlags3 skips updateChangedFlags and is passed exactly as captured.
        AndesHeaderBaseKt.AndesHeaderBase_ZSYoQOY(this.modifier, this.scrollState, this.scrollBehavior, this.paddingTop, this.subtitleSpacing, this.bottomSpacing, this.extraSpacing, this.navigationLevel, this.title, this.subtitle, this.iconButtonStyle, this.horizontalArrangement, this.spacing, this.backgroundColor, this.titleColor, this.insets, this.content, this.leadingContent, this.trailingContent, this.actions, this.footerContent, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.changedFlags3);
        return Unit.INSTANCE;
    }
}
