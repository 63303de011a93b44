/*
 * An empty marker interface with no methods.
 */
package com.quanerex.android.instore.framework.ui.views;

public interface ViewMarker {
}
