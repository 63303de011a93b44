/*
 * Immutable ProfileState value pairing an item position with a boolean state, with value-based
 * equality so two instances holding the same pair compare and hash alike.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile;

import org.jetbrains.annotations.NotNull;

public final class OnErrorHandleLikeState implements ProfileState {

    public final int position;
    public final boolean state;

    public OnErrorHandleLikeState(final int aPosition, final boolean aState) {
        super();
        position = aPosition;
        state = aState;
    }

    @Override
    public int hashCode() {
        // Multiplies position by 31 and adds the Boolean.hashCode constants, 1231 for true and
        // 1237 for false; e.g. position 2 with state true gives 62 + 1231 = 1293.
        return (position * 31 + (state ? 1231 : 1237));
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; null or another type fails instanceof, and
        // otherwise both position and state must match.
        if (this != o) {
            if (!(o instanceof OnErrorHandleLikeState)) {
                return false;
            } else {
                OnErrorHandleLikeState other = (OnErrorHandleLikeState)o;
                if (position != other.position) {
                    return false;
                } else {
                    return state == other.state;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public @NotNull String toString() {
        return "OnErrorHandleLikeState(position=" + position + ", state=" + state + ")";
    }
}
