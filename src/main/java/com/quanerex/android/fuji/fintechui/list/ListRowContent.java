/*
 * Packs the arguments of one of two constraint-layout list row pieces so Compose can call them
 * later as a two-argument function. The first constructor sets kind 1 and captures main-content
 * values; the second sets kind 0 and captures trailing-content values. invoke branches on kind,
 * casts the shared Object fields back to the types that constructor stored, and calls
 * ListRowKt.mainContent or trailingContent.
 */
package com.quanerex.android.fuji.fintechui.list;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.jvm.functions.Function2;

public final class ListRowContent implements Function2 {

    public final ConstraintLayoutScope scope;
    public final FintechListRowSize rowState;
    public final boolean enabled;

    // The Object fields hold different types depending on kind
    public final Object data;
    /**
     * Holds the text String for kind 1 and the MutableInteractionSource for kind 0.
     */
    public final Object sourceOrText;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference leadingConstraint;
    public final int changed;
    /**
     * Row style for kind 1, a constraint reference for kind 0.
     */
    public final Object extra;
    /**
     * Subtitle for kind 1, title constraint reference for kind 0.
     */
    public final Object extra2;
    /**
     * Set only by the constructors: 1 selects main content, 0 selects trailing content.
     */
    public final int kind;

    public ListRowContent(ConstraintLayoutScope scope, FintechListRowTitle title, String text,
                          FintechListRowStyle rowStyle, ListRowSubtitle subtitle, FintechListRowSize rowState, boolean enabled,
                          androidx.constraintlayout.compose.ConstrainedLayoutReference leadingConstraint, int changed) {
        this.kind = 1;

        this.scope = scope;
        this.data = title;
        this.sourceOrText = text;
        this.extra = rowStyle;
        this.extra2 = subtitle;
        this.rowState = rowState;
        this.enabled = enabled;
        this.leadingConstraint = leadingConstraint;
        this.changed = changed;

    }

    public ListRowContent(ConstraintLayoutScope scope, FintechListRowSize rowState, FintechListRowTrailingContent item, MutableInteractionSource interactionSource, androidx.constraintlayout.compose.ConstrainedLayoutReference leadingConstraint, boolean enabled, androidx.constraintlayout.compose.ConstrainedLayoutReference extra, androidx.constraintlayout.compose.ConstrainedLayoutReference titleConstraint, int changed) {
        this.kind = 0;

        this.scope = scope;
        this.rowState = rowState;
        this.data = item;
        this.sourceOrText = interactionSource;
        this.leadingConstraint = leadingConstraint;
        this.enabled = enabled;
        this.extra = extra;
        this.extra2 = titleConstraint;
        this.changed = changed;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Kind 0 goes to trailing content and any other value goes to main content.
        return this.kind == 0 ?
                this.invokeTrailing((Composer) composer, (Integer) changedFlags) :
                this.invokeMain((Composer) composer, (Integer) changedFlags);
    }

    /**
     * Passes the stored changed value to mainContent; the changedFlags argument from invoke is not
     * forwarded.
     */
    final Object invokeMain(Composer composer, int changedFlags) {
        return ListRowKt.mainContent(this.scope, (FintechListRowTitle) this.data, (String) this.sourceOrText, (FintechListRowStyle) this.extra, (ListRowSubtitle) this.extra2, this.rowState, this.enabled, this.leadingConstraint, composer, this.changed);
    }

    /**
     * The casts match what the second constructor stored: the item, the interaction source and the
     * two extra constraint references.
     */
    final Object invokeTrailing(Composer composer, int changedFlags) {
        return ListRowKt.trailingContent(this.scope, this.rowState, (FintechListRowTrailingContent) this.data, (MutableInteractionSource) this.sourceOrText, this.leadingConstraint, this.enabled, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.extra, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.extra2, composer, this.changed);
    }
}
