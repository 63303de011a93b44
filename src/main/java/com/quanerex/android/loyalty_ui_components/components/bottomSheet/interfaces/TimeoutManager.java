/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.loyalty_ui_components.components.bottomSheet.interfaces;

public interface TimeoutManager {
}
