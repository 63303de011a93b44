/*
 * Declares an interface without methods; any class can implement it with no extra code.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.service;

public interface CpsService {}
