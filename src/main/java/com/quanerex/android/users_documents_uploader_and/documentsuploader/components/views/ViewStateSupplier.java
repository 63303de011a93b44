/*
 * A Function0 whose invoke returns one part of a DocumentUploaderView through that class's static
 * accessors, chosen by the index fixed at construction.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views;

import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0 {
    public final int index;
    public final DocumentUploaderView owner;

    public ViewStateSupplier(DocumentUploaderView documentUploaderView, int i) {
        this.index = i;
        this.owner = documentUploaderView;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the counter text, 1 the title, 2 the right asset and 3 the description.
        // Any other index, such as 4 or -1, returns the progress indicator.
        switch (this.index) {
            case 0:
                return DocumentUploaderView.getCounterTextOf(this.owner);
            case 1:
                return DocumentUploaderView.getTitleViewOf(this.owner);
            case 2:
                return DocumentUploaderView.getRightAssetViewOf(this.owner);
            case 3:
                return DocumentUploaderView.getDescriptionViewOf(this.owner);
            default:
                return DocumentUploaderView.getProgressIndicatorOf(this.owner);
        }
    }
}
