/*
 * Has no members; OptionClickListener casts values of this type to DocumentUploaderView.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners;

public interface UploaderSheetHost {
}
