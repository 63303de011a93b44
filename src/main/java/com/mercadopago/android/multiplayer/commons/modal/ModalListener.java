/*
 * Callback interface whose single method passes an Actions value, the modal argument and an anchor
 * View.
 */
package com.mercadopago.android.multiplayer.commons.modal;

import android.view.View;

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions;

public interface ModalListener {

    void onModalAction(final Actions action, final com.quanerex.android.andesui.modal.common.b modal, final View anchor);
}
