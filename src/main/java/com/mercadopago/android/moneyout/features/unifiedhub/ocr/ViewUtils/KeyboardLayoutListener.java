/*
 * Layout listener that lifts a bottom sheet's button container above the soft keyboard and
 * restores it when the keyboard closes. On every global layout, it compares the root view height
 * with the visible window frame. host.hasError records whether the lifted margin is applied, so
 * the layout params are reassigned only on a transition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.mercadopago.android.moneyout.databinding.BottomSheetCardConfirmationBinding;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final AndesBottomSheet sheet;
    private final ImageConfirmationBottomSheetHandler host;
    private final ViewGroup.MarginLayoutParams params;
    private final BottomSheetCardConfirmationBinding binding;
    private final int defaultBottomMargin;

    public KeyboardLayoutListener(AndesBottomSheet sheet, ImageConfirmationBottomSheetHandler host,
                                  ViewGroup.MarginLayoutParams params, BottomSheetCardConfirmationBinding binding,
                                  int defaultBottomMargin) {
        this.sheet = sheet;
        this.host = host;
        this.params = params;
        this.binding = binding;
        this.defaultBottomMargin = defaultBottomMargin;
    }

    @Override
    public void onGlobalLayout() {
        int DEFAULT_VALUE = ImageConfirmationBottomSheetHandler.DEFAULT_VALUE;

        Rect r = new Rect();
        sheet.getWindowVisibleDisplayFrame(r);

        int screenHeight = sheet.getRootView().getHeight();
        // The part of the root view not covered by the visible frame is taken as the keyboard
        // height.
        int keypadHeight = screenHeight - r.height();

        // Anything above 15% of the root height counts as open. For example, with a 2000 px root
        // and a 1200 px visible frame, 800 > 300, so the bottom margin becomes 800 - 150 = 650.
        if (keypadHeight > screenHeight * 0.15) {  // Keyboard is open
            if (!host.hasError) {
                host.hasError = true;
                keypadHeight -= 150;
                params.bottomMargin = keypadHeight;
                binding.buttonsContainer.setLayoutParams(params);
            }
        } else {  // Keyboard is closed
            // The margin is reset to the value captured at construction only when the flag is set,
            // which avoids reassigning the params on every layout pass.
            if (host.hasError) {
                host.hasError = false;
                params.bottomMargin = defaultBottomMargin;
                binding.buttonsContainer.setLayoutParams(params);
            }
        }
    }
}
