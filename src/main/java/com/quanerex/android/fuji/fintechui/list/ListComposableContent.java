/*
 * Captures every argument of a full list row composable so Compose can call it later as a
 * two-argument function of composer and changed flags. The captured values go back unchanged to
 * ListRowKt.fullContent, in the order the constructor takes them, together with the two stored
 * flag ints.
 */
package com.quanerex.android.fuji.fintechui.list;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListComposableContent implements Function2 {

    public final FintechListRowSize rowState;
    public final FintechListRowLeftContent leading;
    public final FintechListRowRightContent trailing;
    public final FintechListRowBadge style;
    public final FintechListRowTitle title;
    public final ListRowSubtitle subtitle;
    public final FintechListRowStyle rowStyle;
    public final boolean enabled;
    /**
     * Change flags recorded at capture time; invokeContent forwards these rather than the changed
     * value it receives.
     */
    public final int changedFlags;
    /**
     * Default-parameter flags recorded at capture time and forwarded as the last argument of
     * fullContent.
     */
    public final int defaultFlags;


    public final FintechListRowTrailingContent item;
    public final MutableInteractionSource interactionSource;
    public final String text;

    public ListComposableContent(FintechListRowSize rowState, FintechListRowTrailingContent item, FintechListRowLeftContent leading, FintechListRowRightContent trailing,
                                 FintechListRowBadge style, FintechListRowTitle title, ListRowSubtitle subtitle, String text, FintechListRowStyle rowStyle,
                                 MutableInteractionSource interactionSource, boolean enabled, int changedFlags, int defaultFlags) {
        this.rowState = rowState;
        this.item = item;
        this.leading = leading;
        this.trailing = trailing;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.rowStyle = rowStyle;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    final Object invokeContent(Composer composer, int changed) {
        return ListRowKt.fullContent(this.rowState, this.item, this.leading, this.trailing, this.style, this.title, this.subtitle, this.text, this.rowStyle, this.interactionSource, this.enabled, composer, this.changedFlags, this.defaultFlags);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts require a Composer and an Integer; a null changed value fails with
        // NullPointerException when it is unboxed.
        return this.invokeContent((Composer) composer, (Integer) changed);
    }
}
