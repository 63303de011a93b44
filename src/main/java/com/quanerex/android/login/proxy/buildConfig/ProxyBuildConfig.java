/*
 * Holds a fixed platform code string, set once in the static initializer, beside a singleton
 * instance.
 */
package com.quanerex.android.login.proxy.buildConfig;

public final class ProxyBuildConfig {

    public static final ProxyBuildConfig instance = new ProxyBuildConfig();

    public static final String platformCode;

    static {
        platformCode = "mp";
    }

    private ProxyBuildConfig() {}
}
