/*
 * Repeats one ListRowRowScope call inside the captured RowScope, reaching it through
 * access$ListRowRowScope with the arguments captured at construction. It passes $$changed and
 * $$default exactly as stored. It returns whatever that function returns rather than Unit.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListRowRowScopeLambda implements Function2 {
    public final RowScope $this_ListRowRowScope;
    public final Function2 $leading;
    public final Function2 $leadingElement;
    public final Function2 $trailingElement;
    public final AndesListRowStyle $header;
    public final Function2 $content;
    public final boolean $allowAddFields;
    public final Function2 $subtitle;
    public final Function2 $footer;
    public final boolean $isFocused;
    public final boolean $isLoading;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor order matches the call in invoke one for one, with the RowScope receiver
     * first and the two flag words last.
     */
    public ListRowRowScopeLambda(
            RowScope $this_ListRowRowScope,
            Function2 $leading,
            Function2 $leadingElement,
            Function2 $trailingElement,
            AndesListRowStyle $header,
            Function2 $content,
            boolean $allowAddFields,
            Function2 $subtitle,
            Function2 $footer,
            boolean $isFocused,
            boolean $isLoading,
            int $$changed,
            int $$default
    ) {
        this.$this_ListRowRowScope = $this_ListRowRowScope;
        this.$leading = $leading;
        this.$leadingElement = $leadingElement;
        this.$trailingElement = $trailingElement;
        this.$header = $header;
        this.$content = $content;
        this.$allowAddFields = $allowAddFields;
        this.$subtitle = $subtitle;
        this.$footer = $footer;
        this.$isFocused = $isFocused;
        this.$isLoading = $isLoading;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer; the Integer's value is not passed on.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        ((Integer) p2).getClass();
        int i = $$changed;
        int i2 = $$default;
        return AndesListRowBaseKt.access$ListRowRowScope(
                $this_ListRowRowScope,
                $leading,
                $leadingElement,
                $trailingElement,
                $header,
                $content,
                $allowAddFields,
                $subtitle,
                $footer,
                $isFocused,
                $isLoading,
                it,
                i,
                i2);
    }
}
