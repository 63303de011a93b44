/*
 * Three vertical placements for discovery content, each with a fixed int code from getValue that
 * equals its ordinal (TOP 0, CENTER 1, BOTTOM 2).
 */
package com.quanerex.android.advertising.adn.presentation.discovery.content;

public enum BaseDiscoveryContentView$ContentGravityType {
    TOP(0),
    CENTER(1),
    BOTTOM(2);

    private static final kotlin.enums.EnumEntries<BaseDiscoveryContentView$ContentGravityType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ContentGravityTypeCompanion Companion = new ContentGravityTypeCompanion(null);
    private static final BaseDiscoveryContentView$ContentGravityType[] values = values();
    private final int value;

    BaseDiscoveryContentView$ContentGravityType(int value) {
        this.value = value;
    }

    /**
     * Hands out the cached values array itself rather than a fresh copy from values(), so callers
     * must not modify it.
     */
    public static final BaseDiscoveryContentView$ContentGravityType[] access$getValues$cp() {
        return values;
    }

    public static kotlin.enums.EnumEntries<BaseDiscoveryContentView$ContentGravityType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
