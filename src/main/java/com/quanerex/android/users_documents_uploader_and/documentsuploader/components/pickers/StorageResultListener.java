/*
 * Turns a successful activity result into a FilePicker.addFile call with the Uri from the intent,
 * whatever the request code.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.pickers;

import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.flox.engine.flox_models.ActivityResultListener;

public final class StorageResultListener implements ActivityResultListener {
    public final FilePicker uploaderView;

    public StorageResultListener(FilePicker filePicker) {
        this.uploaderView = filePicker;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only RESULT_OK (-1) continues; any other result code does nothing.
        if (i2 == -1) {
            // Guards against both a null intent and a null data Uri.
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                this.uploaderView.addFile(data);
            }
        }
    }
}
