/*
 * Bundles a Flox engine, a FileUploaderModel, a FileUploaderBuilder and two DocumentUploaderView
 * instances into one holder. All five fields are final and assigned only in the constructor. The
 * class implements UploaderHooks, which declares no methods, so it can be passed wherever that
 * type is expected.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.builders;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.UploaderHooks;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.FileUploaderModel;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.DocumentUploaderView;

public final class FileUploaderComponents implements UploaderHooks {
    public final Flox flox;
    public final FileUploaderModel model;
    public final FileUploaderBuilder builder;
    public final DocumentUploaderView primaryView;
    /**
     * Both views have the same type, so only the constructor's argument order decides which view
     * is primary and which is secondary.
     */
    public final DocumentUploaderView secondaryView;

    public FileUploaderComponents(Flox flox, FileUploaderModel fileUploaderModel, FileUploaderBuilder fileUploaderBuilder, DocumentUploaderView documentUploaderView, DocumentUploaderView documentUploaderView2) {
        this.flox = flox;
        this.model = fileUploaderModel;
        this.builder = fileUploaderBuilder;
        this.primaryView = documentUploaderView;
        this.secondaryView = documentUploaderView2;
    }
}
