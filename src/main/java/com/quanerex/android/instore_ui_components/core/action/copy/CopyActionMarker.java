/*
 * Declares no methods, so it serves only as a type tag.
 */
package com.quanerex.android.instore_ui_components.core.action.copy;

public interface CopyActionMarker {
}
