/*
 * Single callback that receives the new document type as a string.
 */
package com.mercadopago.android.point_ui.components.documenttypeinput;

public interface DocumentTypeInputListener {
    void onDocumentTypeChanged(String str);
}
