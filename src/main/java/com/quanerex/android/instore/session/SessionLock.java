/*
 * Memberless class; SessionRepositoryHolder keeps one instance in its lock field.
 */
package com.quanerex.android.instore.session;

public class SessionLock {
}
