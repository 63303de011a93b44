/*
 * Reacts to a change of the device's primary clip. It launches
 * DamiFullModalDialogActivity$copyToClipboard$1$1 in the activity's lifecycle scope, with the
 * stored clipboard button configuration.
 */
package com.quanerex.android.dami_ui_components.dialog.full;

import android.content.ClipboardManager;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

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
        // Running in the lifecycle scope ties the coroutine to the activity, which cancels it when
        // the activity is destroyed. CoroutineStart.DEFAULT schedules it at once on that scope's
        // dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DamiFullModalDialogActivity$copyToClipboard$1$1(this.clipboard, this.activity, null));
    }
}
