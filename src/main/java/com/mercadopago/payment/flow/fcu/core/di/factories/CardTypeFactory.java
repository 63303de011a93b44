/*
 * Returns a new CardTypeModel for every site; the site is read but does not change the result.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel;

public final class CardTypeFactory extends ComponentFactory {

    @Override
    public final Object create(ModuleParams moduleParams) {
        getSiteId();
        return new CardTypeModel(null, 1, null);
    }
}
