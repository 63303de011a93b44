/*
 * Holds a single shared instance behind a private constructor, with no other members.
 */
package com.quanerex.android.user_blocker.utils;

public final class StringUtils2 {
    public static final StringUtils2 INSTANCE = new StringUtils2();

    private StringUtils2() {
    }
}
