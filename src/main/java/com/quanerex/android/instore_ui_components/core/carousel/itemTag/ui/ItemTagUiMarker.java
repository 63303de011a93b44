/*
 * Has no methods; implementing it only adds this type to a class.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui;

public interface ItemTagUiMarker {
}
