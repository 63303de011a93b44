/*
 * Declares an empty interface, implemented by the singleton MgServiceImpl in this package.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.mgservice;

public interface MgService {}
