/*
 * Declares an empty interface with no methods for classes to implement.
 */
package com.quanerex.android.screenshots_manager.core.data.repository;

public interface Repository {}
