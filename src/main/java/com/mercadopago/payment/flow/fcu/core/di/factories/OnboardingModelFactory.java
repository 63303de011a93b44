/*
 * Builds the onboarding state model for the current site. All nine dependencies are resolved from
 * the service locator up front, then the site picks which OnboardingStateModel subtype receives
 * them: MLC, MLB, MLA and MLM each map to their own variant, and any other or null site gets the
 * base model. Because every constructor takes the same arguments in the same order, adding a site
 * means adding one case that passes the shared list unchanged.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import android.content.Context;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo;
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase;
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider;
import com.mercadopago.payment.flow.fcu.module.onboarding.model.BasicOnboarding;
import com.mercadopago.payment.flow.fcu.module.onboarding.model.FullOnboarding;
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingDeepLinkModel;
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel;
import com.mercadopago.payment.flow.fcu.module.onboarding.model.PaymentHistoryOnboarding;

/**
 * The factory for onboarding model.
 */
public final class OnboardingModelFactory extends ComponentFactory {

    @Override
    public Object create(ModuleParams injectionContext) {
        OnboardingStateModel onboardingStateModel;
        SiteId siteId = getSiteId();

        // Every site variant takes the same dependencies
        Context context = ServiceLocator.resolve(Context.class, null);
        // These lookups run before the site check, so every dependency is resolved even when the
        // base model is returned for a null site.
        TerminalRepo terminalRepo = ServiceLocator.resolve(TerminalRepo.class, null);
        SettingsRepo settingsRepo = ServiceLocator.resolve(SettingsRepo.class, null);
        PaymentRepo paymentRepo = ServiceLocator.resolve(PaymentRepo.class, null);
        LimitRepo limitRepo = ServiceLocator.resolve(LimitRepo.class, null);
        UserRepo userRepo = ServiceLocator.resolve(UserRepo.class, null);
        StatusRepo statusRepo = ServiceLocator.resolve(StatusRepo.class, null);
        PaymentUseCase paymentUseCase = ServiceLocator.resolve(PaymentUseCase.class, null);
        UifInitiativeProvider uifInitiativeProvider = ServiceLocator.resolve(UifInitiativeProvider.class, null);

        // Guards the switch below, which would throw NullPointerException if given a null enum
        // value; a missing site falls back to the base model.
        if (siteId == null) {
            return new OnboardingStateModel(context, terminalRepo, settingsRepo, paymentRepo, limitRepo, userRepo,
                    statusRepo, paymentUseCase, uifInitiativeProvider);
        }

        // Each case assigns into an OnboardingStateModel variable, so every variant constructed
        // here must be that class or a subtype of it.
        switch (siteId) {
            case MLC:
                onboardingStateModel = new BasicOnboarding(context, terminalRepo, settingsRepo, paymentRepo,
                        limitRepo, userRepo, statusRepo, paymentUseCase, uifInitiativeProvider);
                break;
            case MLB:
                onboardingStateModel = new PaymentHistoryOnboarding(context, terminalRepo, settingsRepo, paymentRepo,
                        limitRepo, userRepo, statusRepo, paymentUseCase, uifInitiativeProvider);
                break;
            case MLA:
                onboardingStateModel = new FullOnboarding(context, terminalRepo, settingsRepo, paymentRepo,
                        limitRepo, userRepo, statusRepo, paymentUseCase, uifInitiativeProvider);
                break;
            case MLM:
                onboardingStateModel = new OnboardingDeepLinkModel(context, terminalRepo, settingsRepo, paymentRepo,
                        limitRepo, userRepo, statusRepo, paymentUseCase, uifInitiativeProvider);
                break;
            // Sites with no case of their own, such as MCO, land here and get the base model, the
            // same type that is returned for a null site.
            default:
                onboardingStateModel = new OnboardingStateModel(context, terminalRepo, settingsRepo, paymentRepo,
                        limitRepo, userRepo, statusRepo, paymentUseCase, uifInitiativeProvider);
                break;
        }
        // The result leaves create as Object, so callers must cast it to OnboardingStateModel or
        // one of its subtypes before using it.
        return onboardingStateModel;
    }
}
