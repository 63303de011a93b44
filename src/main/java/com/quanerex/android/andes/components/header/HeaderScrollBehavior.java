/*
 * Type for header scroll behaviours. Companion exposes the shared factory singleton.
 */
package com.quanerex.android.andes.components.header;

public interface HeaderScrollBehavior {
    public static final HeaderScrollBehaviorCompanion Companion = HeaderScrollBehaviorCompanion.INSTANCE;
}
