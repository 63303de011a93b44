/*
 * Declares an empty interface with no methods for observer types to implement.
 */
package com.quanerex.android.ff_sdk.core.application;

public interface ApplicationObserver {
}
