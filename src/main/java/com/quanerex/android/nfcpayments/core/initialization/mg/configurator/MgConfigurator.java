/*
 * Declares an interface with no methods, so it can serve only as a type.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.configurator;

public interface MgConfigurator {}
