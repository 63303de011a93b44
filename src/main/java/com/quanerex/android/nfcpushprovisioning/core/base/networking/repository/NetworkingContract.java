/*
 * Empty interface declaring no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.repository;

public interface NetworkingContract { }
