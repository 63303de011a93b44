/*
 * Singleton Configuration with no members; the private constructor makes INSTANCE the only
 * instance.
 */
package com.quanerex.android.instore.configuration;

public final class DefaultConfiguration implements Configuration {

    public static final DefaultConfiguration INSTANCE = new DefaultConfiguration();

    private DefaultConfiguration() { }
}
