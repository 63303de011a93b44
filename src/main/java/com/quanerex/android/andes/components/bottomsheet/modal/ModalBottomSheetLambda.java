/*
 * One Function2 type re-invokes one of four composables with the Composer it receives. Kind 0
 * calls ModalBottomSheet, 1 calls AndesListRowSlotChevron, 2 calls AndesTagChoice, and 3 or any
 * other value calls AndesTextlink. Each constructor sets the kind and spreads its arguments over
 * shared slots: modifier, enabled, selected and onClick hold a Modifier, two booleans and a
 * Function2 for every kind, and first to sixth hold the rest. Every branch sets bit 0 of the
 * stored change flags, normalizes them, passes the default mask through and returns Unit.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical;
import com.quanerex.android.andes.components.listrow.AndesListRowSlotStyle;
import com.quanerex.android.andes.components.listrow.ListRowSlotChevron;
import com.quanerex.android.andes.components.tag.AndesTagChoiceKt;
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceSize;
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceStyle;
import com.quanerex.android.andes.components.textlink.AndesTextlinkKt;
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors;
import com.quanerex.android.andes.components.textlink.TextlinkSize;
import com.quanerex.android.andes.components.textlink.TextlinkStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetLambda implements Function2 {
    /**
     * Fixed per constructor: 0 for the modal sheet, 1 for the list-row chevron, 2 for the tag
     * choice and 3 for the text link.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    /**
     * Set from each constructor's first boolean, and selected from its second, whatever those
     * booleans mean to the callee.
     */
    public final boolean enabled;
    public final boolean selected;
    public final Object third;
    /**
     * Holds a Function2 for every kind, despite its name. For kind 2 it is the first of two
     * Function2 arguments, and the other goes to sixth.
     */
    public final Function2 onClick;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Kind 0: the style goes to sixth and the trailing Function3 to fifth. Case 0 passes sixth
     * before fifth, so ModalBottomSheet gets them in this order.
     */
    public ModalBottomSheetLambda(Function0 function0, Modifier modifier2, BottomSheetModalConfig bottomSheetModalConfig, String str, boolean z, Function2 function2, boolean z2, Function3 function3, AndesBottomSheetStyle andesBottomSheetStyle, Function3 function32, int i, int i2) {
        this.kind = 0;
        this.first = function0;
        this.modifier = modifier2;
        this.second = bottomSheetModalConfig;
        this.third = str;
        this.enabled = z;
        this.onClick = function2;
        this.selected = z2;
        this.fourth = function3;
        this.sixth = andesBottomSheetStyle;
        this.fifth = function32;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 3: the interaction source goes to fifth, the style to sixth and the Function3 to
     * fourth. Case 3 passes fifth, sixth and then fourth, matching this order.
     */
    public ModalBottomSheetLambda(Function0 function0, Modifier modifier2, boolean z, Function2 function2, TextlinkSize textlinkSize, boolean z2, TextlinkBackgroundColors textlinkBackgroundColors, MutableInteractionSource mutableInteractionSource, TextlinkStyle textlinkStyle, Function3 function3, int i, int i2) {
        this.kind = 3;
        this.first = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.onClick = function2;
        this.second = textlinkSize;
        this.selected = z2;
        this.third = textlinkBackgroundColors;
        this.fifth = mutableInteractionSource;
        this.sixth = textlinkStyle;
        this.fourth = function3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 1: arguments fill the slots in parameter order, with the Function0 in first.
     */
    public ModalBottomSheetLambda(Modifier modifier2, Function0 function0, AndesListRowPaddingHorizontal andesListRowPaddingHorizontal, AndesListRowPaddingVertical andesListRowPaddingVertical, AndesListRowSlotStyle andesListRowSlotStyle, Indication indication, MutableInteractionSource mutableInteractionSource, boolean z, boolean z2, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier2;
        this.first = function0;
        this.second = andesListRowPaddingHorizontal;
        this.third = andesListRowPaddingVertical;
        this.fourth = andesListRowSlotStyle;
        this.fifth = indication;
        this.sixth = mutableInteractionSource;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 2: style and size take first and second, and the Function1 takes third. Indication,
     * interaction source and the second Function2 fill fourth to sixth.
     */
    public ModalBottomSheetLambda(Modifier modifier2, AndesTagChoiceStyle andesTagChoiceStyle, AndesTagChoiceSize andesTagChoiceSize, boolean z, boolean z2, Function1 function1, Function2 function2, Indication indication, MutableInteractionSource mutableInteractionSource, Function2 function22, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier2;
        this.first = andesTagChoiceStyle;
        this.second = andesTagChoiceSize;
        this.enabled = z;
        this.selected = z2;
        this.third = function1;
        this.onClick = function2;
        this.fourth = indication;
        this.fifth = mutableInteractionSource;
        this.sixth = function22;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Cast once before the switch; each branch unboxes the Integer only to reject a null or
        // mistyped argument.
        Composer composer = (Composer) arg1;
        switch (this.kind) {
            case 0: {
                ((Integer) arg2).intValue();
                // The flags get bit 0 ORed in and are normalized by updateChangedFlags before they
                // reach ModalBottomSheet.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ModalBottomSheetKt.ModalBottomSheet((Function0) this.first, this.modifier, (BottomSheetModalConfig) this.second, (String) this.third, this.enabled, this.onClick, this.selected, (Function3) this.fourth, (AndesBottomSheetStyle) this.sixth, (Function3) this.fifth, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ListRowSlotChevron.AndesListRowSlotChevron(this.modifier, (Function0) this.first, (AndesListRowPaddingHorizontal) this.second, (AndesListRowPaddingVertical) this.third, (AndesListRowSlotStyle) this.fourth, (Indication) this.fifth, (MutableInteractionSource) this.sixth, this.enabled, this.selected, this.onClick, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AndesTagChoiceKt.AndesTagChoice(this.modifier, (AndesTagChoiceStyle) this.first, (AndesTagChoiceSize) this.second, this.enabled, this.selected, (Function1) this.third, this.onClick, (Indication) this.fourth, (MutableInteractionSource) this.fifth, (Function2) this.sixth, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
            // Covers kind 3 and any unmatched kind; every cast below assumes the text-link
            // constructor filled the slots.
            default: {
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AndesTextlinkKt.AndesTextlink((Function0) this.first, this.modifier, this.enabled, this.onClick, (TextlinkSize) this.second, this.selected, (TextlinkBackgroundColors) this.third, (MutableInteractionSource) this.fifth, (TextlinkStyle) this.sixth, (Function3) this.fourth, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
