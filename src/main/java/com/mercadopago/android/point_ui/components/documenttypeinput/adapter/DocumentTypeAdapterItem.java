/*
 * Marker interface that declares no methods; DocumentTypeInputBinder implements it.
 */
package com.mercadopago.android.point_ui.components.documenttypeinput.adapter;

public interface DocumentTypeAdapterItem {
}
