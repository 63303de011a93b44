/*
 * Holds one shared, stateless instance in INSTANCE, and the private constructor blocks creating
 * any other.
 */
package com.quanerex.android.mp3.migrationassistant;

public final class MigrationAssistantSingleton {

    public static final MigrationAssistantSingleton INSTANCE = new MigrationAssistantSingleton();

    private MigrationAssistantSingleton() {
    }
}
