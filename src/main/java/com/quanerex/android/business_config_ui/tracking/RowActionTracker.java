/*
 * Declares an empty tracker interface that asks nothing of the classes that implement it.
 */
package com.quanerex.android.business_config_ui.tracking;

public interface RowActionTracker {
}
