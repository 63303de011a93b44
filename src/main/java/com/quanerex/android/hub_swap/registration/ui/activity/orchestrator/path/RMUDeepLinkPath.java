/*
 * Enumerates four deep-link paths, each paired with its lowercase snake_case path name, which
 * getPathName returns. getEntries returns a Kotlin EnumEntries list built once from values(), in
 * declaration order.
 */
package com.quanerex.android.hub_swap.registration.ui.activity.orchestrator.path;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RMUDeepLinkPath {
    START("start"),
    COMPLETE_STEP("complete_step"),
    FINISH("finish"),
    RESUME("resume");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String pathName;

    private RMUDeepLinkPath(String pathName) {
        this.pathName = pathName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPathName() {
        return this.pathName;
    }
}
