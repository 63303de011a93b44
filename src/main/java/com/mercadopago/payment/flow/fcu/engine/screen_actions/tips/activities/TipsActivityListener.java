/*
 * Callback that receives the Tip once tips have loaded.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities;

import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip;

public interface TipsActivityListener {

    void onTipsLoaded(Tip tip);
}
