package com.mercadopago.android.point_ui.components.documenttypeinput.adapter;

/**
 * Told which document type option a row of the adapter was tapped for.
 */
public interface DocumentTypeAdapterItem {
    void onDocumentTypeClicked(String option);
}
