/*
 * Fixed environment named "Localhost" that uses the same host as AndroidEmulatorEnvironment on a
 * different port; it sits at position 6 in the repository list.
 */
package com.quanerex.android.loyalty.managers.network;

public class LocalhostEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "http://10.0.2.2:3000";
    }

    @Override
    public final String getEnvironmentName() {
        return "Localhost";
    }
}
