/*
 * Holds three integer settings, named clearConstraint, connectFrom and connectTo, as an immutable
 * value with equality by content. equals, hashCode and toString all use the same three fields, so
 * two instances built with the same numbers compare equal and hash alike.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model;


import org.jetbrains.annotations.NotNull;

public final class TranslationConstraintsConfig {
    public static final int $stable = 0;
    private final int clearConstraint;
    private final int connectFrom;
    private final int connectTo;

    public TranslationConstraintsConfig(int clearConstraint, int connectFrom, int connectTo) {
        this.clearConstraint = clearConstraint;
        this.connectFrom = connectFrom;
        this.connectTo = connectTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationConstraintsConfig)) {
            return false;
        }
        TranslationConstraintsConfig translationConstraintsConfig = (TranslationConstraintsConfig) obj;
        // Two instances are equal only when all three ints match, and since the class is final the
        // instanceof check admits only this exact type.
        return this.clearConstraint == translationConstraintsConfig.clearConstraint && this.connectFrom == translationConstraintsConfig.connectFrom && this.connectTo == translationConstraintsConfig.connectTo;
    }

    public final int getClearConstraint() {
        return this.clearConstraint;
    }

    public final int getConnectFrom() {
        return this.connectFrom;
    }

    public final int getConnectTo() {
        return this.connectTo;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order clearConstraint, connectFrom, connectTo with multiplier
        // 31; for (1, 2, 3) the result is ((1*31 + 2) * 31) + 3 = 1026.
        int i = this.clearConstraint * 31;
        return Integer.hashCode(this.connectTo) + ((Integer.hashCode(this.connectFrom) + i) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "TranslationConstraintsConfig(clearConstraint=" + this.clearConstraint
                + ", connectFrom=" + this.connectFrom + ", connectTo=" + this.connectTo + ")";
    }
}
