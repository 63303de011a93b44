package com.mercadopago.android.multiplayer.commons.widgets.congrats;

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions;

/**
 * Listener for actions selected in the congrats screen.
 */
public interface CongratsActionsListener {
    /**
     * Implementers receive each Actions value as the user selects it.
     */
    void onActionSelected(Actions action);
}
