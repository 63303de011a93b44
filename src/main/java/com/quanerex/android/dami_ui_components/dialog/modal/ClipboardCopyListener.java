/*
 * Reacts to primary clipboard changes by starting a copy coroutine in the activity's lifecycle
 * scope. The coroutine is built from one clipboard button and its activity, both fixed at
 * construction and passed to each coroutine launched.
 */
package com.quanerex.android.dami_ui_components.dialog.modal;

import android.content.ClipboardManager;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

public final class ClipboardCopyListener implements ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * Supplies the lifecycle scope, so launched work is cancelled when this activity is destroyed.
     */
    public final DamiCardModalDialogActivity activity;
    public final ModalConfiguration.Button.Clipboard clipboard;

    public ClipboardCopyListener(DamiCardModalDialogActivity activity, ModalConfiguration.Button.Clipboard clipboard) {
        this.activity = activity;
        this.clipboard = clipboard;
    }

    /**
     * Al cambiar el contenido del portapapeles se lanza
     * la corrutina de copia asociada al boton.
     */
    @Override
    public void onPrimaryClipChanged() {
        // Each clipboard change launches a new coroutine, and DEFAULT start schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DamiCardModalDialogActivity$copyToClipboard$1$1(clipboard, activity, null));
    }
}
