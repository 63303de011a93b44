/*
 * Sends clipboard text to the screen's view model when the text field's context-menu paste item
 * fires. a() gets the clipboard service from the activity's application context and reads the text
 * of the primary clip's first item. It calls trackPasteEvent only if that text exists. A missing
 * context, service, clip or item simply skips tracking.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quanerex.android.andesui.textfield.TextContextMenuItemListener;

final public class InputDataPasteListener implements TextContextMenuItemListener {

    /**
     * Supplies both the application context for the clipboard lookup and the viewModel, which is
     * cast to InputDataViewModel.
     */
    public final InputDataActivity activity;

    public InputDataPasteListener(InputDataActivity inputDataActivity) {
        this.activity = inputDataActivity;
    }

    /**
     * Reports the clipboard text being pasted to the view model.
     */
    @Override
    public final boolean a() {
        ClipboardManager clipboardManager;
        InputDataActivity inputDataActivity = this.activity;
        Context applicationContext = inputDataActivity.getApplicationContext();
        Object systemService = null;
        if (applicationContext != null) {
            // The string equals Context.CLIPBOARD_SERVICE; the instanceof check below turns a
            // missing or unexpected service into null instead of a failed cast.
            systemService = applicationContext.getSystemService("clipboard");
        }
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        CharSequence charSequence = null;
        if (clipboardManager != null) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null) {
                // Only the first item is read; getText returns null for an item without text, and
                // that null skips tracking.
                ClipData.Item item = primaryClip.getItemAt(0);
                if (item != null) {
                    charSequence = item.getText();
                }
            }
        }
        if (charSequence != null) {
            ((InputDataViewModel) inputDataActivity.viewModel).trackPasteEvent(charSequence.toString());
        }
        // Every path returns false, whether or not anything was tracked.
        return false;
    }
}
