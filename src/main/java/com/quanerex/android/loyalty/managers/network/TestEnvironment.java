/*
 * Fixed environment with a constant base URL and the display name "Test"; it sits at position 2 in
 * NetworkEnvironmentRepository's list.
 */
package com.quanerex.android.loyalty.managers.network;

public class TestEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "http://test.loyalty-api.example";
    }

    @Override
    public final String getEnvironmentName() {
        return "Test";
    }

}
