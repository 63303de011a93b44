/*
 * Describes one pickup description entry: its type, text, color, accessibility text,
 * compressibility and style.
 */
package com.quanerex.android.instore_ui_components.core.pickup.model;

public interface PickupDescriptionItem {

    String getType();

    String getContent();

    String getColor();

    String getAccessibilityDescription();

    Boolean getCompressible();

    DescriptionItemsStyle getStyle();
}
