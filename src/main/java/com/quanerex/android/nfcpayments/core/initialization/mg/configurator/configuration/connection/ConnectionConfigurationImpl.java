/*
 * Implements ConnectionConfiguration, which declares no methods, so this class needs no body.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.connection;

public final class ConnectionConfigurationImpl implements ConnectionConfiguration {}
