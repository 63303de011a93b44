/*
 * Picks the installments action for the current site: MLA, MLM and MLC each get a dedicated action
 * class, and every other site, including a null site, gets SetupInstallmentsAction.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.AmountFirstInstallmentsAction;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.PaymentMethodInstallmentsAction;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SelectedMethodInstallmentsAction;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsAction;

/**
 * The function actions factory for installments.
 */
public final class FunctionActionFactory extends ComponentFactory {

    @Override
    public Object create(ModuleParams injectionContext) {
        SiteId siteId = getSiteId();

        // Calling equals on the constant rather than on siteId keeps a null site from throwing, so
        // a null site simply fails all three checks and reaches the default at the end.
        if (SiteId.MLA.equals(siteId)) {
            return new PaymentMethodInstallmentsAction(null, null, 3, null);
        }

        if (SiteId.MLM.equals(siteId)) {
            return new SelectedMethodInstallmentsAction();
        }
        if (SiteId.MLC.equals(siteId)) {
            return new AmountFirstInstallmentsAction();
        }

        return new SetupInstallmentsAction(null, null, 3, null);
    }
}
