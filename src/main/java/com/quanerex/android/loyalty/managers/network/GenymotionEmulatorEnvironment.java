/*
 * Fixed environment with a constant base URL and the display name "Genymotion Emulator"; it sits
 * at position 5 in NetworkEnvironmentRepository's list.
 */
package com.quanerex.android.loyalty.managers.network;

public class GenymotionEmulatorEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "http://10.0.3.2:8080";
    }

    @Override
    public final String getEnvironmentName() {
        return "Genymotion Emulator";
    }

}
