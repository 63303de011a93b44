/*
 * Empty interface that extends SecurityStorage and adds no members of its own.
 */
package com.quanerex.android.instore.buyerqr.security.storage;

public interface EncryptedStorage extends SecurityStorage {}
