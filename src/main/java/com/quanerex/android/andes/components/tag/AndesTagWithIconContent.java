/*
 * Captures the full argument list of a tag render, so that invoking it with a Composer and an int
 * re-runs AndesTagKt.renderContent with the same values. The int is only null-checked through
 * getClass. Both flag words go through unchanged, and renderContent's return value is returned as
 * is.
 */
package com.quanerex.android.andes.components.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.icon.AndesIconStyle;

import kotlin.jvm.functions.Function2;

public final class AndesTagWithIconContent implements Function2 {
    public final Modifier modifier;
    public final AndesTagSize2 state;
    public final AndesIconStyle icon;
    public final boolean enabled;
    public final long color;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final AndesTagStyle style;
    public final boolean selected;
    public final int flags;
    public final int flags1;

    public AndesTagWithIconContent(Modifier modifier2, AndesTagSize2 andesTagSize2, AndesIconStyle andesIconStyle, boolean z, long j, Function2 function2, Function2 function22, AndesTagStyle andesTagStyle, boolean z2, int i, int i2) {
        this.modifier = modifier2;
        this.state = andesTagSize2;
        this.icon = andesIconStyle;
        this.enabled = z;
        this.color = j;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.style = andesTagStyle;
        this.selected = z2;
        this.flags = i;
        this.flags1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments reach renderContent in constructor order, so adding a tag parameter means
        // updating the constructor, the fields and this call together.
        return AndesTagKt.renderContent(this.modifier, this.state, this.icon, this.enabled, this.color, this.leadingContent, this.trailingContent, this.style, this.selected, composer, this.flags, this.flags1);
    }
}
