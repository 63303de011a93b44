/*
 * Marker interface with no methods; it only tags implementing types.
 */
package com.quanerex.android.cross_app_links.core.domain.validator;

public interface ValidationResultMarker {
}
