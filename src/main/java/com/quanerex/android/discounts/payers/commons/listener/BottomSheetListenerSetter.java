/*
 * Lets a component receive the listener that binds content into a bottom sheet.
 */
package com.quanerex.android.discounts.payers.commons.listener;

public interface BottomSheetListenerSetter {
    void setBottomSheetListener(ContentBinderListener listener);
}
