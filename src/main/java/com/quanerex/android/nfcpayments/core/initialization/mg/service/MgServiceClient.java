/*
 * Declares an interface with no methods; implementing it adds no obligations at all.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.service;

public interface MgServiceClient {}
