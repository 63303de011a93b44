/*
 * Holds a single instance behind a private constructor and has no other members.
 */
package com.quanerex.android.wallet.home.sections.utils;

public final class SectionsDefaults {
    public static final SectionsDefaults instance = new SectionsDefaults();

    private SectionsDefaults() {
    }
}
