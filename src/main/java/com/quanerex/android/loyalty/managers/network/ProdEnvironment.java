/*
 * Fixed environment named "Prod"; it sits at list position 0 and is the default when no
 * environment has been selected.
 */
package com.quanerex.android.loyalty.managers.network;

public class ProdEnvironment implements NetworkEnvironment {

    @Override
    public final String getEnvironmentUrl() {
        return "https://frontend.example";
    }

    @Override
    public final String getEnvironmentName() {
        return "Prod";
    }

}
