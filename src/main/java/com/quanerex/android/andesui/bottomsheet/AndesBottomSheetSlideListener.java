/*
 * Listener called with a float offset while a bottom sheet slides.
 */
package com.quanerex.android.andesui.bottomsheet;

public interface AndesBottomSheetSlideListener {
    void onSlide(float offset);
}
