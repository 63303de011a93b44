/*
 * Declares an empty interface, so implementers gain no methods from it.
 */
package com.quanerex.android.user_blocker.adapters;

public interface UserBlockerAdapter {
}
