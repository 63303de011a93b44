/*
 * Holds two process-wide mutable flags, enabled and forced, which stay false until something sets
 * them. INSTANCE itself carries no state.
 */
package com.quanerex.android.mp3.migrationassistant;

public final class MigrationAssistantStateHolder {

    public static final MigrationAssistantStateHolder INSTANCE = new MigrationAssistantStateHolder();

    public static boolean enabled;
    public static boolean forced;

    private MigrationAssistantStateHolder() {
    }
}
