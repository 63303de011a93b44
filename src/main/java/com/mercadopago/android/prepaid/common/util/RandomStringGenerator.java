/*
 * Generates random passwords from letter, digit and symbol pools built from the ranges 'a'..'z',
 * 'A'..'Z' and 0..9.
 */
package com.mercadopago.android.prepaid.common.util;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class RandomStringGenerator {

    public static final RandomStringGenerator INSTANCE = new RandomStringGenerator();
    public static final String LOWERCASE_LETTERS =
            CollectionsKt.k(new CharRange('a', 'z'), "", null, null, null, 62);
    public static final String UPPERCASE_LETTERS =
            CollectionsKt.k(new CharRange('A', 'Z'), "", null, null, null, 62);
    public static final String DIGITS =
            CollectionsKt.k(new IntRange(0, 9), "", null, null, null, 62);

    private RandomStringGenerator() {}

    public static String generateRandomPassword() {
        String mixed =
                StringUtils2.randomString(1, UPPERCASE_LETTERS)
                + StringUtils2.randomString(1, LOWERCASE_LETTERS)
                + StringUtils2.randomString(1, DIGITS)
                + StringUtils2.randomString(1, "#$%&*/@")
                + StringUtils2.randomString(5, LOWERCASE_LETTERS);

        // Shuffling the combined characters keeps the required kinds from sitting at fixed
        // positions.
        Iterable shuffledChars = CollectionsKt.shuffled((Iterable) StringsKt.o0(mixed));
        return CollectionsKt.k(shuffledChars, "", null, null, null, 62);
    }
}
