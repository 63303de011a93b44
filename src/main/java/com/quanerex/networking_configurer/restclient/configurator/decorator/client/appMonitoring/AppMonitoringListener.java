/*
 * Empty type; initialize stores a new instance as RestClient's shared monitoring listener.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.appMonitoring;

public final class AppMonitoringListener {}
