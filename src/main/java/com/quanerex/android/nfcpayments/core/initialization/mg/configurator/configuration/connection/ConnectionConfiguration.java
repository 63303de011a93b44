/*
 * Declares an empty interface, implemented by ConnectionConfigurationImpl in the same package.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.connection;

public interface ConnectionConfiguration {}
