/*
 * Fixed environment with a constant base URL and the display name "Fury Test"; it sits at position
 * 3 in NetworkEnvironmentRepository's list.
 */
package com.quanerex.android.loyalty.managers.network;

public class FuryTestEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "http://fury-test.loyalty-api.example";
    }

    @Override
    public final String getEnvironmentName() {
        return "Fury Test";
    }

}
