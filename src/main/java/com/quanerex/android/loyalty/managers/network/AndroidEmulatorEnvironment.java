/*
 * Fixed environment with a constant base URL and the display name "Android Emulator"; it sits at
 * position 4 in NetworkEnvironmentRepository's list.
 */
package com.quanerex.android.loyalty.managers.network;

public class AndroidEmulatorEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "http://10.0.2.2:8081";
    }

    @Override
    public final String getEnvironmentName() {
        return "Android Emulator";
    }
}
