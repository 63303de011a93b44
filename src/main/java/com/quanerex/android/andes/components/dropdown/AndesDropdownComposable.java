/*
 * Captures every argument of one AndesDropdownKt.AndesDropdown call so the composable can be run
 * again later with the same inputs. The constructor only stores values. invoke is called with a
 * Composer and a boxed int, rebuilds the flag words and hands all captured fields back to
 * AndesDropdown in the same order. Every field is final, so each object replays one fixed set of
 * arguments.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesDropdownComposable implements Function2 {
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final Modifier modifier;
    public final AndesDropdownSize2 dropdownSize;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isVisible;
    public final boolean isError;
    public final String text;
    public final Function2 label;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 helperContent;
    public final Function3 content;
    public final Function2 placeholder;
    public final AndesInputSize size;
    /**
     * The two $changed words are rewritten in invoke before being passed on, while $default is
     * forwarded exactly as stored.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public AndesDropdownComposable(boolean expanded, Function1 onExpandedChange, Modifier modifier, AndesDropdownSize2 dropdownSize, boolean enabled, boolean readOnly, boolean isVisible, boolean isError, String text, Function2 label, Function0 onClick, MutableInteractionSource interactionSource, Function2 leadingContent, Function2 trailingContent, Function2 helperContent, Function3 content, Function2 placeholder, AndesInputSize size, int $changed, int $changed1, int $default) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.modifier = modifier;
        this.dropdownSize = dropdownSize;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isVisible = isVisible;
        this.isError = isError;
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.helperContent = helperContent;
        this.content = content;
        this.placeholder = placeholder;
        this.size = size;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer fails here with ClassCastException. The second
        // argument is unboxed but its value is never used, so a null or non-Integer there also
        // throws before AndesDropdown runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the first flag word gets its lowest bit set before both words go through
        // updateChangedFlags. For example, a stored $changed of 6 (binary 110) becomes 7 (111)
        // first, while $changed1 goes in as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Argument order must match AndesDropdown's parameter list exactly, with the Composer and
        // the two rebuilt words after size and $default last. Many neighbours share a type
        // (several booleans and Function2 slots), so a swap would still compile and silently
        // misroute values.
        AndesDropdownKt.AndesDropdown(this.expanded, this.onExpandedChange, this.modifier, this.dropdownSize, this.enabled, this.readOnly, this.isVisible, this.isError, this.text, this.label, this.onClick, this.interactionSource, this.leadingContent, this.trailingContent, this.helperContent, this.content, this.placeholder, this.size, composer, updateChangedFlags, updateChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
