/*
 * Empty interface with no members, default methods or constants.
 */
package com.quanerex.android.instore.buyerqr.security.storage;

public interface SecureStorage {}
