/*
 * Stateless CashAction with one shared INSTANCE; the private constructor allows no other, so every
 * reference to this action is the same object.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction;

import com.quanerex.android.cash_rails.commons.action.CashAction;

import org.jetbrains.annotations.NotNull;

public final class InstructionAction2 implements CashAction {
    @NotNull
    public static final InstructionAction2 INSTANCE = new InstructionAction2();

    private InstructionAction2() {
    }
}
