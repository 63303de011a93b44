/*
 * Builds a lookup table once, when the class loads, that turns each InstructionAction.Tag ordinal
 * into a small case number: LINK becomes 1 and COPY becomes 2. Code that switches on tags can then
 * index the table.
 */
package com.mercadopago.android.px.internal.features.payment_result.instruction.mapper;

import com.mercadopago.android.px.model.InstructionAction;

public abstract class InstructionActionTagMapper {

    // Switch case index for each InstructionAction.Tag ordinal.
    public static final int[] $SwitchMap$com$mercadopago$android$px$model$InstructionAction$Tag;

    static {
        // The array has one slot per constant, so any tag's ordinal is in range; a slot that is
        // never set stays 0.
        final int[] cases = new int[InstructionAction.Tag.values().length];
        // Each assignment has its own guard, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            cases[InstructionAction.Tag.LINK.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[InstructionAction.Tag.COPY.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$px$model$InstructionAction$Tag = cases;
    }
}
