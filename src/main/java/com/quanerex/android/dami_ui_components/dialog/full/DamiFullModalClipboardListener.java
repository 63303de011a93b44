package com.quanerex.android.dami_ui_components.dialog.full;

import android.content.ClipboardManager;

import com.google.android.gms.internal.mlkit_vision_common.Y2;
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

/**
 * Fires on every change of the primary clip, whatever its source. Each change starts a new copy
 * task from the stored clipboard settings.
 */
public final class DamiFullModalClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final DamiFullModalDialogActivity activity;
    public final ModalConfiguration.Button.Clipboard clipboard;

    public DamiFullModalClipboardListener(DamiFullModalDialogActivity damiFullModalDialogActivity, ModalConfiguration.Button.Clipboard clipboard) {
        this.activity = damiFullModalDialogActivity;
        this.clipboard = clipboard;
    }

    @Override
    public final void onPrimaryClipChanged() {
        int i = DamiFullModalDialogActivity.DEFAULT_CODE;
        Y2.d(this.activity, new DamiFullModalDialogActivity$copyToClipboard$1$1(this.clipboard, this.activity, null));
    }
}
