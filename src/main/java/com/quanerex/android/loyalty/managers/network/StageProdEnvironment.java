/*
 * Fixed environment with a constant base URL and the display name "Stage Prod"; it sits at
 * position 1 in NetworkEnvironmentRepository's list.
 */
package com.quanerex.android.loyalty.managers.network;

public class StageProdEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "http://stage-prod.loyalty-api.example";
    }

    @Override
    public final String getEnvironmentName() {
        return "Stage Prod";
    }

}
