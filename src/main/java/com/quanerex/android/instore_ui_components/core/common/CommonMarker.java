/*
 * Declares no methods, so it serves only as a type tag.
 */
package com.quanerex.android.instore_ui_components.core.common;

public interface CommonMarker {
}
