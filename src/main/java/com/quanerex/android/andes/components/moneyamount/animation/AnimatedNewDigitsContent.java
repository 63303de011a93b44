/*
 * A Function2 with two unrelated uses, selected by $$$internal$$index. The first constructor sets
 * the index to 2 and stores a RowScope and an AndesIconStyle; calls then go straight to
 * SearchboxComposables.SearchIconChanged, and its result is returned. The second constructor takes
 * the index from the caller and stores an AnnotatedString and an AndesTextStyle; indices 0 and 1
 * route through the typed invoke to AmountAnimatedNewDigits_FNF3uiM and return Unit.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andes.components.commons.Mapper;
import com.quanerex.android.andes.components.icon.AndesIconStyle;
import com.quanerex.android.andes.components.searchbox.SearchboxComposables;
import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedNewDigitsContent implements Function2 {
    public final int $$$internal$$index;
    public final int $$changed;
    /**
     * A RowScope from the first constructor, an AnnotatedString from the second.
     */
    public final Object $digits;
    public final long $newColor;
    public final long $oldColor;
    /**
     * Declared as Mapper, so both AndesIconStyle and AndesTextStyle must be assignable to it.
     * Invoke casts the value back to the type that fits its branch.
     */
    public final Mapper $style;
    public AnimatedNewDigitsContent(RowScope rowScope, long j, long j2, AndesIconStyle andesIconStyle, int i) {
        this.$$$internal$$index = 2;
        this.$digits = rowScope;
        this.$newColor = j;
        this.$oldColor = j2;
        this.$style = andesIconStyle;
        this.$$changed = i;
    }

    /**
     * The index parameter should be 0 or 1. Index 2 would send these AnnotatedString and
     * AndesTextStyle values to the search-icon branch, whose casts expect other types.
     */
    public AnimatedNewDigitsContent(AnnotatedString newDigits, AndesTextStyle style, long newColor, long oldColor, int changed, int index) {
        this.$$$internal$$index = index;
        this.$digits = newDigits;
        this.$style = style;
        this.$newColor = newColor;
        this.$oldColor = oldColor;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$$$internal$$index) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are passed raw, with no bit set, and the callee's return value is
                // returned in place of Unit.
                return SearchboxComposables.SearchIconChanged((RowScope) this.$digits, this.$newColor, this.$oldColor, (AndesIconStyle) this.$style, composer, this.$$changed);
        }
    }

    public final void invoke(Composer composer, int i) {
        switch (this.$$$internal$$index) {
            case 0:
                AmountAnimatedNewDigitsKt.AmountAnimatedNewDigits_FNF3uiM((AnnotatedString) this.$digits, (AndesTextStyle) this.$style, this.$newColor, this.$oldColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // Same call as case 0. The first change mask gets its lowest bit set, so 2 becomes
                // 3.
                AmountAnimatedNewDigitsKt.AmountAnimatedNewDigits_FNF3uiM((AnnotatedString) this.$digits, (AndesTextStyle) this.$style, this.$newColor, this.$oldColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
