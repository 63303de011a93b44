/*
 * Holds int identifiers for array resources as public static fields that are not final. The
 * private constructor prevents instances. The six values ascend but skip numbers, for example
 * 0x7F03000C and then 0x7F030015.
 */
package com.quanerex.android.remedy;

public final class ArrayRes {

    private ArrayRes() {
        super();
    }

    @SuppressWarnings("ALL") public static int assume_strong_biometrics_models = 0x7F03000C;

    @SuppressWarnings("ALL") public static int crypto_fingerprint_fallback_prefixes = 0x7F030015;

    @SuppressWarnings("ALL") public static int crypto_fingerprint_fallback_vendors = 0x7F030016;

    @SuppressWarnings("ALL") public static int delay_showing_prompt_models = 0x7F030018;

    @SuppressWarnings("ALL")
    public static int hide_fingerprint_instantly_prefixes = 0x7F03001A;

    @SuppressWarnings("ALL") public static int remedy_levels = 0x7F03002C;
}
