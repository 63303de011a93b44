/*
 * Immutable holder for one int length, whose equality, hash and text form depend only on that
 * value.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class InputState {
    public final int length;

    public InputState(int length) {
        this.length = length;
    }

    @Override
    @NotNull
    public String toString() {
        // The builder starts with the prefix. ToStringHelper gets the length, the ")" suffix and
        // this builder, so for length 4 it receives 4, ")" and a builder holding
        // "InputState(length=".
        StringBuilder builder = new StringBuilder("InputState(length=");
        return ToStringHelper.appendIntAndSuffix(length, ")", builder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputState)) {
            return false;
        }
        InputState inputState = (InputState) other;
        return length == inputState.length;
    }

    @Override
    public final int hashCode() {
        return length;
    }
}
