/*
 * Declares no methods, so implementing it only tags a class with this type.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip;

public interface BannerTooltipMarker {
}
