/*
 * Does the same clipboard tracking as InputDataPasteListener, but for NewInputDataActivity. a()
 * resolves the clipboard from the activity's application context and takes the text of the primary
 * clip's first item. It passes that text to the activity's view model, which is also cast to
 * InputDataViewModel. Any null along the lookup ends it without tracking.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quanerex.android.andesui.textfield.TextContextMenuItemListener;

public final class NewInputDataPasteListener implements TextContextMenuItemListener {

    /**
     * Source of the application context and of the viewModel that receives the pasted text.
     */
    public final NewInputDataActivity activity;

    public NewInputDataPasteListener(
            NewInputDataActivity newInputDataActivity) {
        this.activity = newInputDataActivity;
    }

    /**
     * Reports the clipboard text being pasted to the view model.
     */
    @Override
    public final boolean a() {
        ClipboardManager clipboardManager;
        NewInputDataActivity newInputDataActivity = this.activity;
        Context applicationContext = newInputDataActivity.getApplicationContext();
        Object systemService = null;
        if (applicationContext != null) {
            // Same as Context.CLIPBOARD_SERVICE; a non-ClipboardManager result is treated as no
            // clipboard.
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
                // Only item 0 of the clip is considered, and getText may return null for non-text
                // content.
                ClipData.Item item = primaryClip.getItemAt(0);
                if (item != null) {
                    charSequence = item.getText();
                }
            }
        }
        if (charSequence != null) {
            ((InputDataViewModel) newInputDataActivity.viewModel).trackPasteEvent(
                    charSequence.toString());
        }
        // The result does not depend on whether text was found.
        return false;
    }
}
