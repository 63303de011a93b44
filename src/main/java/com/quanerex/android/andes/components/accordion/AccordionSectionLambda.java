/*
 * Defers one of three composable calls until a Composer is supplied: DefaultExpandableSection,
 * DefaultExpandableSectionSlot, or the dropdown HelperContent. Two booleans, two generic slots and
 * a changed mask are shared, and $classId chooses the call. Every branch sets the mask's low bit
 * and normalises it before calling, then returns Unit.
 */
package com.quanerex.android.andes.components.accordion;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.dropdown.AndesDropdownBaseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccordionSectionLambda implements Function2 {
    public final int $$changed;
    /**
     * $content holds a Function1 for ids 0 and 1, or PaddingValues for id 2. $slot holds a
     * MutableInteractionSource or a Function2 to match.
     */
    public final Object $content;
    public final boolean $defaultStylesEnabled;
    public final boolean $enabled;
    // Selects which call invoke() makes
    public final int $classId;
    public final Object $slot;

    /**
     * Fixes id 2, for the dropdown helper call.
     */
    public AccordionSectionLambda(Function2 function2, PaddingValues paddingValues, boolean z2, boolean z3, int i2) {
        this.$classId = 2;
        this.$slot = function2;
        this.$content = paddingValues;
        this.$defaultStylesEnabled = z2;
        this.$enabled = z3;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AccordionComposables.DefaultExpandableSection(this.$defaultStylesEnabled, this.$enabled, (MutableInteractionSource) this.$slot, (Function1) this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AccordionComposables.DefaultExpandableSectionSlot(this.$defaultStylesEnabled, this.$enabled, (MutableInteractionSource) this.$slot, (Function1) this.$content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any id except 0 and 1 reaches this branch. The second constructor must therefore be
            // given 0 or 1, or the MutableInteractionSource fails its cast to Function2.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AndesDropdownBaseKt.HelperContent((Function2) this.$slot, (PaddingValues) this.$content, this.$defaultStylesEnabled, this.$enabled, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the id from the caller as its last argument.
     */
    public AccordionSectionLambda(boolean z2, boolean z3, MutableInteractionSource mutableInteractionSource, Function1 function1, int i2, int i3) {
        this.$classId = i3;
        this.$defaultStylesEnabled = z2;
        this.$enabled = z3;
        this.$slot = mutableInteractionSource;
        this.$content = function1;
        this.$$changed = i2;
    }
}
