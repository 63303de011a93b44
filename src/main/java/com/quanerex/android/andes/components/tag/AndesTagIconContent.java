/*
 * Holds the arguments of a tag-choice check-mark call and replays them through
 * updateAndesTagChoiceCheck when invoked with a Composer and an int. The int is only null-checked
 * via getClass. The single flags word is passed unchanged, and the call's return value becomes
 * this lambda's result.
 */
package com.quanerex.android.andes.components.tag;

import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.icon.AndesIconStyle;
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceSize;

import kotlin.jvm.functions.Function2;

public final class AndesTagIconContent implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final AndesTagChoiceSize choice;
    public final long color;
    public final AndesIconStyle icon;
    /**
     * Changed bits handed to updateAndesTagChoiceCheck exactly as stored.
     */
    public final int flags;

    public AndesTagIconContent(boolean z, boolean z2, AndesTagChoiceSize andesTagChoiceSize, long j, AndesIconStyle andesIconStyle, int i) {
        this.selected = z;
        this.enabled = z2;
        this.choice = andesTagChoiceSize;
        this.color = j;
        this.icon = andesIconStyle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        return AndesTagChoiceKt.updateAndesTagChoiceCheck(this.selected, this.enabled, this.choice, this.color, this.icon, composer, this.flags);
    }
}
