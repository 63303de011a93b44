/*
 * Callbacks a bottom sheet client implements to hear of collapse, dismissal, expansion and hiding.
 */
package com.quanerex.android.andesui.bottomsheet;

public interface AndesBottomSheetCallback {
    void onCollapse();

    void onDismiss();

    void onExpand();

    void onHide();
}
