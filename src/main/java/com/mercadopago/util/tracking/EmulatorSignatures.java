/*
 * Singleton holding four fixed string lists, grouped as product, model, generic device and
 * hardware values. The entries include "emulator", "ranchu" and "generic"; there is no matching
 * logic in this class.
 */
package com.mercadopago.util.tracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmulatorSignatures {

    public static final EmulatorSignatures instance = new EmulatorSignatures();
    /**
     * Entries compare by exact, case-sensitive equality, so "Emulator" in emulatorModels and
     * "emulator" here are different values.
     */
    public static final List emulatorProducts = CollectionsKt.listOf(new String[]{"sdk_google", "google_sdk", "sdk", "sdk_x86", "sdk_gphone64_arm64", "vbox86p", "emulator", "simulator"});
    public static final List emulatorModels = CollectionsKt.listOf(new String[]{"google_sdk", "Emulator", "Android SDK built for x86"});
    public static final List genericDeviceValues = CollectionsKt.listOf(new String[]{"generic", "unknown"});
    public static final List emulatorHardware = CollectionsKt.listOf(new String[]{"goldfish", "ranchu"});

    private EmulatorSignatures() {
    }
}
