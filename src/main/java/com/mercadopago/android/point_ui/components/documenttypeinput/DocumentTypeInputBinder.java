/*
 * Passes each document type option tapped in the adapter straight on to a listener, and keeps a
 * view reference in a public field beside it.
 */
package com.mercadopago.android.point_ui.components.documenttypeinput;

import com.mercadopago.android.point_ui.components.documenttypeinput.adapter.DocumentTypeAdapterItem;

public final class DocumentTypeInputBinder implements DocumentTypeAdapterItem {
    public final DocumentTypeInputListener listener;
    public final DocumentTypeInputView view;

    public DocumentTypeInputBinder(DocumentTypeInputListener listener2, DocumentTypeInputView view2) {
        this.listener = listener2;
        this.view = view2;
    }

    @Override
    public void onDocumentTypeClicked(String option) {
        // The option is forwarded unchanged, with no null check or comparison against an earlier
        // choice.
        listener.onDocumentTypeChanged(option);
    }
}
