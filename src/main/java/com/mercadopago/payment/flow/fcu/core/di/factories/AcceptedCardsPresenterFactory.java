/*
 * Picks the accepted-cards presenter for the current site. The value from getSiteId becomes a case
 * number through SiteIdSwitchMapAll, and each case builds a presenter from an AcceptedCardsManager
 * resolved by ServiceLocator and a new AcceptedCardsTracker. The remote and local variants also
 * receive a resolved AcceptedCardsHelper.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsTracker;
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsManager;
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsLocalPresenter;
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsPresenter;
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsRemotePresenter;
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsHelper;

public final class AcceptedCardsPresenterFactory extends ComponentFactory {

    @Override
    public final Object create(ModuleParams moduleParams) {
        SiteId siteId = getSiteId();
        int index;
        if (siteId == null) {
            // A null site gets -1, so it takes the default presenter, the same as a site missing
            // from the map, whose slot holds 0.
            index = -1;
        } else {
            index = SiteIdSwitchMapAll.$SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[siteId.ordinal()];
        }
        AcceptedCardsPresenter presenter;
        // Case 1 (MLM in SiteIdSwitchMapAll) builds the remote presenter, and cases 2 to 4 (MLA,
        // MLC, MLB) build the local one. Any other value, including 0 and -1, builds the plain
        // AcceptedCardsPresenter.
        if (index != 1) {
            if (index != 2 && index != 3 && index != 4) {
                ServiceLocator.INSTANCE.getClass();
                presenter = new AcceptedCardsPresenter(
                        (AcceptedCardsManager) ServiceLocator.resolveWithParams(AcceptedCardsManager.class, null),
                        new AcceptedCardsTracker());
            } else {
                ServiceLocator.INSTANCE.getClass();
                presenter = new AcceptedCardsLocalPresenter(
                        (AcceptedCardsManager) ServiceLocator.resolveWithParams(AcceptedCardsManager.class, null),
                        (AcceptedCardsHelper) ServiceLocator.resolveWithParams(AcceptedCardsHelper.class, null),
                        new AcceptedCardsTracker());
            }
        } else {
            ServiceLocator.INSTANCE.getClass();
            presenter = new AcceptedCardsRemotePresenter(
                    (AcceptedCardsManager) ServiceLocator.resolveWithParams(AcceptedCardsManager.class, null),
                    (AcceptedCardsHelper) ServiceLocator.resolveWithParams(AcceptedCardsHelper.class, null),
                    new AcceptedCardsTracker());
        }
        return presenter;
    }
}
