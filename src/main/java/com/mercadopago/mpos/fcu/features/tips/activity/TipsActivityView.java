/*
 * A marker view contract for the tips activity that adds nothing to TipsView.
 */
package com.mercadopago.mpos.fcu.features.tips.activity;

import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views.TipsView;

public interface TipsActivityView extends TipsView {
}
