/*
 * Lets a caller set item margins and bottom padding on a view, both as ints.
 */
package com.quanerex.android.instore_ui_components.core.action.carousel;

public interface CarouselActionView {
    void setItemMargins(int margin);
    void setPaddingBottom(int padding);
}
