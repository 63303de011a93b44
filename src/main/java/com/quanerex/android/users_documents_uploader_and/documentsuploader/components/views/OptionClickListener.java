/*
 * Click handler for the three rows of the uploader options sheet, with the row chosen by the
 * optionType integer: 0 is camera, 1 is gallery and any other value is storage. Each branch reads
 * the sheet's listener, casts it to DocumentUploaderView, notifies that view or its options
 * listener, and then dismisses the sheet. Dismissal runs even when the listener is null, so a tap
 * always closes the sheet.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views;

import android.view.View;

import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.FileUploaderOptionsListener;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.UploaderSheetHost;

public final class OptionClickListener implements View.OnClickListener {
    public final int optionType;
    public final FileUploaderBottomSheetOptionsView sheetView;

    public OptionClickListener(FileUploaderBottomSheetOptionsView fileUploaderBottomSheetOptionsView, int i) {
        this.optionType = i;
        this.sheetView = fileUploaderBottomSheetOptionsView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.optionType) {
            case 0:
                FileUploaderBottomSheetOptionsView fileUploaderBottomSheetOptionsView = this.sheetView;
                UploaderSheetHost uploaderSheetHost = fileUploaderBottomSheetOptionsView.listener;
                if (uploaderSheetHost != null) {
                    // The cast requires the sheet's host to be a DocumentUploaderView; any other
                    // implementation throws ClassCastException here.
                    FileUploaderOptionsListener optionsListener = ((DocumentUploaderView) uploaderSheetHost).optionsListener;
                    if (optionsListener != null) {
                        // The camera branch only notifies the options listener and makes no
                        // launcher call of its own, unlike the gallery branch.
                        optionsListener.onCameraSelected();
                    }
                }
                fileUploaderBottomSheetOptionsView.dismiss();
                return;
            case 1:
                FileUploaderBottomSheetOptionsView fileUploaderBottomSheetOptionsView2 = this.sheetView;
                UploaderSheetHost uploaderSheetHost2 = fileUploaderBottomSheetOptionsView2.listener;
                if (uploaderSheetHost2 != null) {
                    DocumentUploaderView documentUploaderView = (DocumentUploaderView) uploaderSheetHost2;
                    FileUploaderOptionsListener optionsListener2 = documentUploaderView.optionsListener;
                    if (optionsListener2 != null) {
                        // Notification happens before the launch decision, whether or not an
                        // options listener is set.
                        optionsListener2.onGallerySelected();
                    }
                    // If no gallery launcher exists yet, the view requests access first; otherwise
                    // it opens the gallery directly.
                    if (documentUploaderView.galleryLauncher == null) {
                        documentUploaderView.requestGalleryAccess();
                    } else {
                        documentUploaderView.launchGallery();
                    }
                }
                fileUploaderBottomSheetOptionsView2.dismiss();
                return;
            default:
                FileUploaderBottomSheetOptionsView fileUploaderBottomSheetOptionsView3 = this.sheetView;
                UploaderSheetHost uploaderSheetHost3 = fileUploaderBottomSheetOptionsView3.listener;
                // Storage is handed entirely to the view's onStorageOptionSelected, and this
                // branch does not touch optionsListener itself.
                if (uploaderSheetHost3 != null) {
                    ((DocumentUploaderView) uploaderSheetHost3).onStorageOptionSelected();
                }
                fileUploaderBottomSheetOptionsView3.dismiss();
                return;
        }
    }
}
