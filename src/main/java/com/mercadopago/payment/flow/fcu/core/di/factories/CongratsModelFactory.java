/*
 * Builds the congrats screen model for the current site. createModel maps getSiteId through
 * SiteIdSwitchMapMlaMlmAlt and chooses CongratsModelImplMLA for case 1, CongratsModelImplMLM for
 * case 2 and the base CongratsModelImpl otherwise; create only delegates to it. Every branch
 * resolves the same four dependencies from ServiceLocator in the same order, so a change to the
 * model constructors must be made in all three branches.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase;
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase;
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImpl;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImplMLA;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImplMLM;

public final class CongratsModelFactory extends ComponentFactory {

    /**
     * Returns the model typed as CongratsModelImpl, while create returns the same result as
     * Object.
     */
    public final CongratsModelImpl createModel() {
        SiteId siteId = getSiteId();
        int index;
        if (siteId == null) {
            // A null site becomes -1, which takes the base branch like the 0 left for sites
            // outside the map.
            index = -1;
        } else {
            index = SiteIdSwitchMapMlaMlmAlt.$SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[siteId.ordinal()];
        }
        CongratsModelImpl model;
        if (index != 1) {
            if (index != 2) {
                Object companion = CongratsModelImpl.Companion;
                ServiceLocator.INSTANCE.getClass();
                // Each dependency is resolved with null params on every call, so each model
                // receives whatever instances ServiceLocator returns at that moment.
                TerminalRepo terminalRepo = (TerminalRepo) ServiceLocator.resolveWithParams(TerminalRepo.class, null);
                LoyaltyUseCase loyaltyUseCase = (LoyaltyUseCase) ServiceLocator.resolveWithParams(LoyaltyUseCase.class, null);
                ReceiptUseCase receiptUseCase = (ReceiptUseCase) ServiceLocator.resolveWithParams(ReceiptUseCase.class, null);
                CongratsActivitiesUseCase congratsActivitiesUseCase = (CongratsActivitiesUseCase) ServiceLocator.resolveWithParams(CongratsActivitiesUseCase.class, null);
                model = new CongratsModelImpl(
                        terminalRepo,
                        loyaltyUseCase,
                        receiptUseCase,
                        congratsActivitiesUseCase
                );
            } else {
                ServiceLocator.INSTANCE.getClass();
                TerminalRepo terminalRepo = (TerminalRepo) ServiceLocator.resolveWithParams(TerminalRepo.class, null);
                LoyaltyUseCase loyaltyUseCase = (LoyaltyUseCase) ServiceLocator.resolveWithParams(LoyaltyUseCase.class, null);
                ReceiptUseCase receiptUseCase = (ReceiptUseCase) ServiceLocator.resolveWithParams(ReceiptUseCase.class, null);
                CongratsActivitiesUseCase congratsActivitiesUseCase = (CongratsActivitiesUseCase) ServiceLocator.resolveWithParams(CongratsActivitiesUseCase.class, null);
                // CongratsModelImplMLM is assigned to a CongratsModelImpl variable, so it must be
                // a subtype of it; the same holds for the MLA variant below.
                model = new CongratsModelImplMLM(
                        terminalRepo,
                        loyaltyUseCase,
                        receiptUseCase,
                        congratsActivitiesUseCase
                );
            }
        } else {
            ServiceLocator.INSTANCE.getClass();
            TerminalRepo terminalRepo = (TerminalRepo) ServiceLocator.resolveWithParams(TerminalRepo.class, null);
            LoyaltyUseCase loyaltyUseCase = (LoyaltyUseCase) ServiceLocator.resolveWithParams(LoyaltyUseCase.class, null);
            ReceiptUseCase receiptUseCase = (ReceiptUseCase) ServiceLocator.resolveWithParams(ReceiptUseCase.class, null);
            CongratsActivitiesUseCase congratsActivitiesUseCase = (CongratsActivitiesUseCase) ServiceLocator.resolveWithParams(CongratsActivitiesUseCase.class, null);
            model = new CongratsModelImplMLA(
                    terminalRepo,
                    loyaltyUseCase,
                    receiptUseCase,
                    congratsActivitiesUseCase
            );
        }
        return model;
    }

    @Override
    public final Object create(ModuleParams moduleParams) {
        // The ModuleParams argument is ignored; only the site decides which model is built.
        return createModel();
    }
}
