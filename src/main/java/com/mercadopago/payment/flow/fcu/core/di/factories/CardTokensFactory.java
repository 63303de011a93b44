/*
 * Builds the card-token update action for the current site. It reads the site from the base
 * factory, turns it into a small index, and constructs one of three action types from that index.
 * Each branch passes a CardTokensUseCase resolved from ServiceLocator and a new AnalyticsTracker.
 * The moduleParams argument is never read.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase;
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.AmexCardTokenUpdateFunctionAction;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CardTokenUpdateFuntionAction;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TagLabelFunctionAction;

public final class CardTokensFactory extends ComponentFactory {

    /**
     * Chooses the token action by site: MLM gets the Amex variant, MLA the tag-label one, and any
     * other or null site the base CardTokenUpdateFuntionAction.
     */
    @Override
    public final Object create(ModuleParams moduleParams) {
        SiteId siteId = getSiteId();
        int index;
        // A null site skips the table lookup and takes index -1, so it gets the base action.
        if (siteId == null) {
            index = -1;
        } else {
            index = SiteIdSwitchMapMlmMla.$SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[siteId.ordinal()];
        }
        CardTokenUpdateFuntionAction functionAction;
        // Any index other than 1 or 2, including -1, selects the base action.
        if (index != 1) {
            if (index != 2) {
                // Dereferencing INSTANCE throws NullPointerException if the locator singleton is
                // unset, before any resolution happens.
                ServiceLocator.INSTANCE.getClass();
                // The base class takes extra constructor arguments, here null apart from 60. Both
                // subclasses take only the use case and the tracker.
                functionAction = new CardTokenUpdateFuntionAction(
                        (CardTokensUseCase) ServiceLocator.resolveWithParams(CardTokensUseCase.class, null),
                        new AnalyticsTracker(),
                        null, null, null, null, 60, null
                );
            } else {
                ServiceLocator.INSTANCE.getClass();
                functionAction = new TagLabelFunctionAction(
                        (CardTokensUseCase) ServiceLocator.resolveWithParams(CardTokensUseCase.class, null),
                        new AnalyticsTracker());
            }
        } else {
            ServiceLocator.INSTANCE.getClass();
            functionAction = new AmexCardTokenUpdateFunctionAction(
                    (CardTokensUseCase) ServiceLocator.resolveWithParams(CardTokensUseCase.class, null),
                    new AnalyticsTracker());
        }
        // The caller receives Object and must cast it. Every branch yields a
        // CardTokenUpdateFuntionAction or one of its subtypes.
        return functionAction;
    }
}
