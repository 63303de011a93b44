/*
 * Holds the arguments of either the slot row base or the money amount display and calls it again
 * with them when Compose restarts its group. The constructor that ran fixes variant: the one
 * taking Andes row types selects 0, and the one taking a money amount and strings selects 1. Both
 * sets of values share the same Object fields, and invoke casts each back to the type its branch
 * needs. Each branch sets bit 0 of the first change mask and passes both masks through
 * updateChangedFlags, while defaults is forwarded unchanged.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountDecimalsStyle;
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountKt;
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountSize;
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountStyle;
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the slot row base (variant 0) and the money amount (variant 1). The untyped fields
 * hold different values depending on the variant.
 */
public final class ListRowSlotBaseLambda implements Function2 {
    /**
     * Set only by the constructors, so it always matches the kind of values held in the untyped
     * fields.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the Function0 click handler for variant 0 and the amount string for variant 1.
     */
    public final Object onClick;
    /**
     * size and paddingHorizontal hold the row size and horizontal padding for variant 0, and the
     * first two text strings for variant 1.
     */
    public final Object size;
    public final Object paddingHorizontal;
    /**
     * paddingVertical and slotStyle hold the row padding and slot style for variant 0, and the
     * amount type and size for variant 1.
     */
    public final Object paddingVertical;
    public final Object slotStyle;
    /**
     * indication and interactionSource hold the click feedback objects for variant 0, and the
     * decimals style and amount style for variant 1.
     */
    public final Object indication;
    public final Object interactionSource;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * firstContent and secondContent are slot lambdas for variant 0 and the third and fourth text
     * strings for variant 1.
     */
    public final Object firstContent;
    public final Object secondContent;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Slot row base constructor: fixes variant to 0 and stores every argument in the field of the
     * same role, so invoke can cast each back without any reordering.
     */
    public ListRowSlotBaseLambda(Modifier modifier, Function0 onClick, AndesListRowSize size, AndesListRowPaddingHorizontal paddingHorizontal, AndesListRowPaddingVertical paddingVertical, AndesListRowSlotStyle slotStyle, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 firstContent, Function2 secondContent, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.slotStyle = slotStyle;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.variant;
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Example: with changed equal to 0, the first mask becomes 1 before
                // updateChangedFlags, so only bit 0 is set; changed1 is processed with nothing
                // added.
                AndesListRowSlot.AndesListRowSlotBase(this.modifier, (Function0) this.onClick, (AndesListRowSize) this.size, (AndesListRowPaddingHorizontal) this.paddingHorizontal, (AndesListRowPaddingVertical) this.paddingVertical, (AndesListRowSlotStyle) this.slotStyle, (Indication) this.indication, (MutableInteractionSource) this.interactionSource, this.firstFlag, this.secondFlag, this.thirdFlag, (Function2) this.firstContent, (Function2) this.secondContent, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, and only the money amount constructor sets a
            // nonzero variant, so the String and money amount casts match what was stored.
            default:
                int amountChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int amountChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The money amount call takes the amount first and the modifier second, the
                // reverse of the slot row base, and the three flags come after the four strings.
                AndesMoneyAmountKt.AndesMoneyAmount((String) this.onClick, this.modifier, (String) this.size, (String) this.paddingHorizontal, (AndesMoneyAmountType) this.paddingVertical, (AndesMoneyAmountSize) this.slotStyle, (AndesMoneyAmountDecimalsStyle) this.indication, (AndesMoneyAmountStyle) this.interactionSource, (String) this.firstContent, (String) this.secondContent, this.firstFlag, this.secondFlag, this.thirdFlag, composer, amountChangedFlags, amountChangedFlags1, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Money amount constructor: fixes variant to 1 and places the amount in onClick and the other
     * strings and styles in the row fields by position, as listed in the field comments.
     */
    public ListRowSlotBaseLambda(String amount, Modifier modifier, String firstText, String secondText, AndesMoneyAmountType amountType, AndesMoneyAmountSize amountSize, AndesMoneyAmountDecimalsStyle decimalsStyle, AndesMoneyAmountStyle amountStyle, String thirdText, String fourthText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.onClick = amount;
        this.modifier = modifier;
        this.size = firstText;
        this.paddingHorizontal = secondText;
        this.paddingVertical = amountType;
        this.slotStyle = amountSize;
        this.indication = decimalsStyle;
        this.interactionSource = amountStyle;
        this.firstContent = thirdText;
        this.secondContent = fourthText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
