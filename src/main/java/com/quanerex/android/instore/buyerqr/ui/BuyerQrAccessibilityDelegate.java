/*
 * Reports the view's default accessibility node info but strips the expand and collapse actions,
 * so accessibility services don't offer them for this view. The fragment passed to the constructor
 * is not kept.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class BuyerQrAccessibilityDelegate extends View.AccessibilityDelegate {
    public BuyerQrAccessibilityDelegate(BuyerQrFragment fragment) {
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
        accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
    }
}
