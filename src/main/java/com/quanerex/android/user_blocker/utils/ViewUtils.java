/*
 * Holds a single shared instance behind a private constructor, with no other members.
 */
package com.quanerex.android.user_blocker.utils;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }
}
