/*
 * Immutable value holding an index and two double fractions, with value equality and hashing over
 * all three fields.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling;

import org.jetbrains.annotations.NotNull;

public final class NextProgress {
    public final int currentIndex;
    public final double offsetPercentage;
    public final double progress;

    public NextProgress(int i, double d, double d2) {
        currentIndex = i;
        offsetPercentage = d;
        progress = d2;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier, and each double is folded from its 64-bit pattern by XOR
        // of its high and low halves. For example, currentIndex 2 contributes 62 before the offset
        // bits are added.
        int i = currentIndex;
        int i2 = i * 31;
        long doubleToLongBits = Double.doubleToLongBits(offsetPercentage);
        int i3 = (i2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(progress);
        return i3 + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextProgress)) {
            return false;
        }
        NextProgress nextProgress = (NextProgress) obj;
        if (this.currentIndex != nextProgress.currentIndex) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0, unlike ==.
        // This matches the bit-pattern hashing, so equal objects always hash alike.
        if (Double.compare(offsetPercentage, nextProgress.offsetPercentage) != 0) {
            return false;
        }
        return Double.compare(progress, nextProgress.progress) == 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "NextProgress(currentIndex=" + currentIndex + ", offsetPercentage=" + offsetPercentage + ", progress=" + progress + ")";
    }
}
