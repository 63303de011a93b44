/*
 * Keeps the arguments of one AndesTextFieldInputBase_ycIoJrc call and replays that call when
 * invoked with a Composer. The constructor fills final fields in the target's parameter order.
 * invoke reads them back and adds the Composer, three flag words recomputed through
 * updateChangedFlags and the stored $$default mask, then returns Unit.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AndesTextFieldInputBaseLambda implements Function2 {
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final String $label;
    public final Function4 $decorationBox;
    public final MutableInteractionSource $interactionSource;
    public final boolean $enabled;
    public final boolean $dense;
    public final boolean $readOnly;
    public final boolean $isMultiline;
    public final AndesTextFieldStyle $state;
    public final boolean $error;
    public final boolean $isPassword;
    public final int $maxLines;
    public final AndesTextFieldSize $size;
    /**
     * $$changed, $$changed1, $$changed2 and $$default are masks for the target call rather than
     * text field settings. In invoke, only the first of them gets bit 1 forced on.
     */
    public final int $$changed;
    public final Function2 $supportingContent;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;
    public final Function0 $onClick;
    public final MutableState $focusState;
    public final float $elevation;
    public final boolean $helper;
    public final Function2 $placeholderContent;
    /**
     * These boxed Integers may hold null and are passed on exactly as captured. Nothing here
     * unboxes them, so a null reaches the target unchanged.
     */
    public final Integer $startPadding;
    public final Integer $endPadding;
    public final Integer $topPadding;
    public final Integer $labelMaxLines;
    public final boolean $focused;

    /**
     * Parameter order matches the target call without the Composer, so z through z8 map in
     * sequence: z is $enabled, z4 is $isMultiline and z8 is $focused. $focusState keeps the same
     * MutableState reference, so a value written through that state elsewhere is what the replayed
     * call reads.
     */
    public AndesTextFieldInputBaseLambda(AndesTextFieldStyle andesTextFieldStyle, boolean z, boolean z2, boolean z3, MutableInteractionSource interactionSource, float elevation, MutableState mutableState, Function2 function2, AndesTextFieldSize andesTextFieldSize, Function2 function22, int i, String str, Integer num, Function2 function23, Function0 onClick, boolean z4, boolean z5, Function2 function24, Integer startPadding, Integer endPadding, Integer topPadding, boolean z6, boolean z7, boolean z8, Function4 function4, int i2, int i3, int i4, int i5) {
        this.$state = andesTextFieldStyle;
        this.$enabled = z;
        this.$error = z2;
        this.$readOnly = z3;
        this.$interactionSource = interactionSource;
        this.$elevation = elevation;
        this.$focusState = mutableState;
        this.$leadingContent = function2;
        this.$size = andesTextFieldSize;
        this.$trailingContent = function22;
        this.$maxLines = i;
        this.$label = str;
        this.$labelMaxLines = num;
        this.$supportingContent = function23;
        this.$onClick = onClick;
        this.$isMultiline = z4;
        this.$isPassword = z5;
        this.$placeholderContent = function24;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$topPadding = topPadding;
        this.$dense = z6;
        this.$helper = z7;
        this.$focused = z8;
        this.$decorationBox = function4;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$changed2 = i4;
        this.$$default = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer parameter is unboxed on the next line and ignored; a null would throw
        // NullPointerException before the target is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A captured $$changed of 0 becomes 1 before updateChangedFlags, while $$changed1 and
        // $$changed2 pass through updateChangedFlags without the OR.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        int i = this.$$default;
        // Arguments go out in the constructor's order, then the Composer, the three adjusted flag
        // words and $$default last.
        AndesTextFieldBaseKt.AndesTextFieldInputBase_ycIoJrc(this.$state, this.$enabled, this.$error, this.$readOnly, this.$interactionSource, this.$elevation, this.$focusState, this.$leadingContent, this.$size, this.$trailingContent, this.$maxLines, this.$label, this.$labelMaxLines, this.$supportingContent, this.$onClick, this.$isMultiline, this.$isPassword, this.$placeholderContent, this.$startPadding, this.$endPadding, this.$topPadding, this.$dense, this.$helper, this.$focused, this.$decorationBox, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, i);
        // Any result of the target is dropped, and Unit.INSTANCE is returned every time.
        return Unit.INSTANCE;
    }
}
