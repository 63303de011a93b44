/*
 * Each ServiceModule creates its own RemoteApiFactory from DefaultConfiguration.INSTANCE.
 * AppComponent uses that factory's gson field as its Gson cache.
 */
package com.quanerex.android.instore.core.di;

import com.quanerex.android.instore.configuration.DefaultConfiguration;

/**
 * Holds the remote API factory.
 */
public class ServiceModule {

    public final RemoteApiFactory restFactory  = new RemoteApiFactory(DefaultConfiguration.INSTANCE);
}
