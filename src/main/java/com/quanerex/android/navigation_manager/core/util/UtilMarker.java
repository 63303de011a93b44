/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.quanerex.android.navigation_manager.core.util;

public interface UtilMarker {}
