/*
 * Sets the collapsed height of the scanner's bottom sheet once its list has laid out a first item.
 * It watches global layout passes until firstItemView exists with a positive measured height. It
 * then unregisters itself, sets the peek height and stores the same value in the activity's
 * pendingResultCode.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.singleplayer.billpayments.R;

public final class PeekHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UnifiedScannerActivity activity;
    public final RecyclerView recyclerView;


    public PeekHeightLayoutListener(RecyclerView recyclerView, UnifiedScannerActivity unifiedScannerActivity) {
        this.recyclerView = recyclerView;
        this.activity = unifiedScannerActivity;
    }

    @Override
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View firstItemView = layoutManager.H(0);
            // Early layout passes may not have the item yet or may report height 0; returning here
            // keeps the listener registered for the next pass.
            if (firstItemView == null || firstItemView.getMeasuredHeight() <= 0) {
                return;
            }
            // The listener is removed before the resize, so the layout change that setPeekHeight
            // causes does not run this again.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            String str = UnifiedScannerActivity.TAG;
            UnifiedScannerActivity unifiedScannerActivity = this.activity;
            // For example, a header measuring 120 and a first item measuring 200 give a peek
            // height of 320.
            int measuredHeight = ((ViewGroup) unifiedScannerActivity.getBinding().bottomSheet.findViewById(R.id.andes_bottom_sheet_header)).getMeasuredHeight();
            // The peek height shows the sheet header plus the first item.
            int peekHeight = firstItemView.getMeasuredHeight() + measuredHeight;
            unifiedScannerActivity.getBinding().bottomSheet.setPeekHeight(peekHeight);
            unifiedScannerActivity.pendingResultCode = peekHeight;
        }
    }
}
