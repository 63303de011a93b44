/*
 * Empty class exposing one shared INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.utils;

public final class ConsumerAdminUtils {
    public static final ConsumerAdminUtils INSTANCE = new ConsumerAdminUtils();

    private ConsumerAdminUtils() {
    }
}
