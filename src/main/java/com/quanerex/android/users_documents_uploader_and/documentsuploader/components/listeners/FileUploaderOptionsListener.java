/*
 * Callback contract with one method each for camera, gallery and storage choices.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners;

public interface FileUploaderOptionsListener {
    void onCameraSelected();

    void onGallerySelected();

    void onStorageSelected();
}
