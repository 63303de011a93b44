/*
 * Static null and emptiness checks over varargs, with a private constructor so no instance exists.
 */
package com.mercadopago.ml_esc_manager.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns true at the first null or zero-length element; ("a", "") gives true, and zero
     * arguments give false.
     */
    public static boolean isEmptyOrNull(CharSequence... charSequenceArr) {
        for (CharSequence charSequence : charSequenceArr) {
            if (charSequence == null || charSequence.length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every element is non-null and non-empty, so zero arguments give true.
     */
    public static boolean isNotEmptyOrNull(CharSequence... charSequenceArr) {
        return !isEmptyOrNull(charSequenceArr);
    }

    public static void throwIfNull(Object obj, Object... objArr) {
        for (Object obj2 : objArr) {
            if (obj2 == null) {
                // obj serves only for its class name in the message.
                throw new NullPointerException("Null object in " + obj.getClass().getSimpleName());
            }
        }
    }
}
