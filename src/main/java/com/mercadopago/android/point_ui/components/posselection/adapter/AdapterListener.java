/*
 * Declares no members; implementers gain this type and nothing else.
 */
package com.mercadopago.android.point_ui.components.posselection.adapter;

public interface AdapterListener {
}
