/*
 * Single query a bottom sheet consults to learn whether it may be dismissed.
 */
package com.quanerex.android.andesui.bottomsheet;

public interface AndesBottomSheetDismissCheck {
    boolean isDismissable();
}
