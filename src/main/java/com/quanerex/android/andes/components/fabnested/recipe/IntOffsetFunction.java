/*
 * Maps an Integer input to input + offset + (base + 48) * multiplier and returns the sum boxed as
 * an Integer.
 */
package com.quanerex.android.andes.components.fabnested.recipe;

import kotlin.jvm.functions.Function1;

public final class IntOffsetFunction implements Function1 {
    public final int kind;
    public final int offset;
    public final int base;
    public final int multiplier;

    public IntOffsetFunction(int offset, int base, int multiplier, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.base = base;
        this.multiplier = multiplier;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) value).intValue();
                return Integer.valueOf(intValue + this.offset + ((this.base + 48) * this.multiplier));
            default:
                int intValue2 = ((Integer) value).intValue();
                return Integer.valueOf(intValue2 + this.offset + ((this.base + 48) * this.multiplier));
        }
    }
}
