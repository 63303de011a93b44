/*
 * Stores the arguments of a tag-choice content call so it can be re-invoked as a Function2 of
 * Composer and int. The int argument is only null-checked through getClass, and whatever
 * updateAndesChoiceContent returns becomes this lambda's result.
 */
package com.quanerex.android.andes.components.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceSize;

import kotlin.jvm.functions.Function2;

public final class AndesTagContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final AndesTagChoiceSize choice;
    public final long backgroundColor;
    public final Function2 leadingContent;
    public final long contentColor;
    public final Function2 trailingContent;
    public final int flags;
    public final int flags1;

    public AndesTagContent(boolean z, Modifier modifier2, AndesTagChoiceSize andesTagChoiceSize, long j, Function2 function2, long j2, Function2 function22, int i, int i2) {
        this.enabled = z;
        this.modifier = modifier2;
        this.choice = andesTagChoiceSize;
        this.backgroundColor = j;
        this.leadingContent = function2;
        this.contentColor = j2;
        this.trailingContent = function22;
        this.flags = i;
        this.flags1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both flag words pass through exactly as captured. Unlike the switch and text wrappers,
        // they get no updateChangedFlags call and no forced bit.
        return AndesTagChoiceKt.updateAndesChoiceContent(this.enabled, this.modifier, this.choice, this.backgroundColor, this.leadingContent, this.contentColor, this.trailingContent, composer, this.flags, this.flags1);
    }
}
