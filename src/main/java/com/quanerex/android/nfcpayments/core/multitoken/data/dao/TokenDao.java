/*
 * A marker interface with no methods.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.dao;

public interface TokenDao {}
