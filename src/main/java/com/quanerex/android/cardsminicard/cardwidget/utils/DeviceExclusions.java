/*
 * Keeps a fixed list of excluded device identifiers, built once when the class loads and holding a
 * single entry, alongside a singleton instance.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Conjunto de dispositivos excluidos
 */
public final class DeviceExclusions {

    public static final DeviceExclusions INSTANCE = new DeviceExclusions();

    /**
     * Kotlin's listOf returns a read-only list, so entries cannot be added at runtime.
     */
    public static final List EXCLUDED_DEVICES = CollectionsKt.listOf("samsung22");

    private DeviceExclusions() {
    }
}
