/*
 * Holds a single instance behind a private constructor and has no other members.
 */
package com.quanerex.android.wallet.home.sections.utils;

public final class SectionsConstants {
    public static final SectionsConstants instance = new SectionsConstants();
    private SectionsConstants() {
    }
}
