package com.mercadopago.selling.navigation.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * Specifies the animations based on which action is being performed.
 */
public final class TransactionAnimation {

    /**
     * Animation resource ids; all four are final, so an instance never changes after construction.
     */
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    /**
     * Creates a TransactionAnimation with the given resources.
     *
     * @param enter the enter animation.
     * @param exit the exit animation.
     * @param popEnter the enter animation used when popping.
     * @param popExit the exit animation used when popping.
     */
    public TransactionAnimation(final int enter, final int exit, final int popEnter, final int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    @NotNull
    @Override
    public String toString() {
        return "TransactionAnimation(enter=" + enter + ", exit=" + exit + ", popEnter=" + popEnter + ", popExit=" + popExit + ")";
    }

    /**
     * Value equality over all four ids; it must stay in step with hashCode below.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TransactionAnimation)) {
            return false;
        } else {
            TransactionAnimation other = (TransactionAnimation)o;
            if (this.enter != other.enter) {
                return false;
            } else if (this.exit != other.exit) {
                return false;
            } else if (this.popEnter != other.popEnter) {
                return false;
            } else {
                return this.popExit == other.popExit;
            }
        }
    }

    /**
     * Uses the usual 31 multiplier, so ids 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. Large ids
     * overflow and wrap, which does no harm to hashing.
     */
    @Override
    public final int hashCode() {
        int result = this.enter;
        result = result * 31 + this.exit;
        result = result * 31 + this.popEnter;
        return result * 31 + this.popExit;
    }
}
