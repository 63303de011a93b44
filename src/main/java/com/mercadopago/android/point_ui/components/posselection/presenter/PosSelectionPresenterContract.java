/*
 * Declares no members; implementers gain this type and nothing else.
 */
package com.mercadopago.android.point_ui.components.posselection.presenter;

public interface PosSelectionPresenterContract {
}
