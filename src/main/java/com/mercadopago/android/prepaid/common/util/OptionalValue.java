/*
 * Pairs a nullable value with a mutable checked flag that starts false.
 */
package com.mercadopago.android.prepaid.common.util;

import org.jetbrains.annotations.Nullable;

public final class OptionalValue {

    public final Object value;
    public boolean checked;

    public OptionalValue(@Nullable Object v) {
        this.value = v;
    }
}
