package com.mercadopago.android.prepaid.common.util;

import kotlin.text.StringsKt;

public final class InputTypeResolver {
    static {
        new InputTypeResolver();
    }

    private InputTypeResolver() {}

    // Maps a field format to an Android InputType value (phone, number, upper-case text, sentence text).
    public static final int inputTypeFor(String format) {
        // Matching ignores case; a null or unknown format gets the last value.
        return StringsKt.equals("phone", format, true) ? 3 : StringsKt.equals("number", format, true) ? 2 : StringsKt.equals("upper_case", format, true) ? 4097 : 8193;
    }
}
