/*
 * Exposes one stateless instance through INSTANCE, and the private constructor prevents creating
 * any other.
 */
package com.quanerex.android.mp3.migrationassistant;

public final class MigrationAssistantUtils {

    public static final MigrationAssistantUtils INSTANCE = new MigrationAssistantUtils();

    private MigrationAssistantUtils() {
    }
}
