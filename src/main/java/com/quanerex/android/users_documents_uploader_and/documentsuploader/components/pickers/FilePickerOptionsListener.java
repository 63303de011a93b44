/*
 * Wraps another FileUploaderOptionsListener. Each choice is forwarded to the delegate first and
 * then registers a result listener on the picker's Flox engine under a fixed request code: 103 for
 * gallery, 101 for camera and 102 for storage. The camera path also issues a camera permission
 * request before registering. The listeners registered for gallery and storage pass a returned Uri
 * to FilePicker.addFile.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.pickers;

import com.quanerex.android.mobile_permissions.permissions.Permission;
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.FileUploaderOptionsListener;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FilePickerOptionsListener implements FileUploaderOptionsListener {
    public final FileUploaderOptionsListener delegate;
    public final FilePicker uploaderView;

    public FilePickerOptionsListener(FileUploaderOptionsListener fileUploaderOptionsListener, FilePicker filePicker) {
        this.delegate = fileUploaderOptionsListener;
        this.uploaderView = filePicker;
    }

    @Override
    public final void onGallerySelected() {
        // The delegate runs first, so its effects happen before the result listener is registered.
        this.delegate.onGallerySelected();
        StorageResultListener resultListener = new StorageResultListener(this.uploaderView);
        this.uploaderView.flox.addActivityResultListener(103, resultListener);
    }

    @Override
    public final void onCameraSelected() {
        this.delegate.onCameraSelected();
        // Tags the permission request with a PROJECT option that carries this module's identifier
        // string.
        Map map = MapsKt.mapOf(new Pair(OptionType.PROJECT, "fury-users-documents-uploader-and"));
        Permission[] permissions = {Permission.Camera.INSTANCE};
        this.uploaderView.permissionsRequester.requestPermissions(map, permissions);
        CameraResultListener resultListener = new CameraResultListener(this.uploaderView);
        // Registration follows right after the permission request is issued, without waiting for
        // it to be granted.
        this.uploaderView.flox.addActivityResultListener(101, resultListener);
    }

    @Override
    public final void onStorageSelected() {
        this.delegate.onStorageSelected();
        GalleryResultListener resultListener = new GalleryResultListener(this.uploaderView);
        // Results under code 102 go to a GalleryResultListener, which adds a file only on
        // RESULT_OK with a non-null Uri.
        this.uploaderView.flox.addActivityResultListener(102, resultListener);
    }
}
