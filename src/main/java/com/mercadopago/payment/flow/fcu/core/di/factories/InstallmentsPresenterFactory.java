/*
 * Builds the installments presenter that fits the current site. create reads the site id and
 * returns a site-specific subclass for MLA, MLB, MLC or MLM, and the base InstallmentsPresenter
 * for a null or any other site. On every call, each branch resolves the same collaborators from
 * ServiceLocator and passes them in the same constructor order. Each branch also wraps a
 * separately resolved LimitRepo in a new InstallmentsAnalytics.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLA;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLB;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLC;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLM;
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource;

/**
 * Holds no fields, so each create call depends only on the site id and on what ServiceLocator
 * resolves.
 */
public final class InstallmentsPresenterFactory extends ComponentFactory {
    /**
     * Returns a new presenter on each call; params is never read, so the choice rests only on the
     * site id.
     */
    @Override
    public final Object create(ModuleParams params) {
        // The site id comes from ComponentFactory and may be null, which the check below handles.
        SiteId siteId = getSiteId();
        // An unknown site falls back to the generic presenter
        if (siteId != null) {
            // Switching on a null enum would throw NullPointerException, so a null site skips
            // straight to the fallback.
            switch (siteId) {
                case MLA:
                    // Argument order is navigator, flow state, limits, analytics, status,
                    // promotions, session info, device. LimitRepo is resolved twice, once for the
                    // presenter and once for the analytics. The next three branches use the same
                    // order.
                    return new InstallmentsPresenterMLA(ServiceLocator.resolve(FlowNavigator.class, null), ServiceLocator.resolve(FlowStateRepository.class, null), ServiceLocator.resolve(LimitRepo.class, null), new InstallmentsAnalytics(ServiceLocator.resolve(LimitRepo.class, null)), ServiceLocator.resolve(StatusRepo.class, null), ServiceLocator.resolve(PromotionsDataSource.class, null), ServiceLocator.resolve(SessionInfoSource.class, null), ServiceLocator.resolve(DeviceRepo.class, null));
                case MLB:
                    return new InstallmentsPresenterMLB(ServiceLocator.resolve(FlowNavigator.class, null), ServiceLocator.resolve(FlowStateRepository.class, null), ServiceLocator.resolve(LimitRepo.class, null), new InstallmentsAnalytics(ServiceLocator.resolve(LimitRepo.class, null)), ServiceLocator.resolve(StatusRepo.class, null), ServiceLocator.resolve(PromotionsDataSource.class, null), ServiceLocator.resolve(SessionInfoSource.class, null), ServiceLocator.resolve(DeviceRepo.class, null));
                case MLC:
                    return new InstallmentsPresenterMLC(ServiceLocator.resolve(FlowNavigator.class, null), ServiceLocator.resolve(FlowStateRepository.class, null), ServiceLocator.resolve(LimitRepo.class, null), new InstallmentsAnalytics(ServiceLocator.resolve(LimitRepo.class, null)), ServiceLocator.resolve(StatusRepo.class, null), ServiceLocator.resolve(PromotionsDataSource.class, null), ServiceLocator.resolve(SessionInfoSource.class, null), ServiceLocator.resolve(DeviceRepo.class, null));
                case MLM:
                    return new InstallmentsPresenterMLM(ServiceLocator.resolve(FlowNavigator.class, null), ServiceLocator.resolve(FlowStateRepository.class, null), ServiceLocator.resolve(LimitRepo.class, null), new InstallmentsAnalytics(ServiceLocator.resolve(LimitRepo.class, null)), ServiceLocator.resolve(StatusRepo.class, null), ServiceLocator.resolve(PromotionsDataSource.class, null), ServiceLocator.resolve(SessionInfoSource.class, null), ServiceLocator.resolve(DeviceRepo.class, null));
                // Any other site leaves the switch and gets the base presenter.
                default:
                    break;
            }
        }
        // Reached for a null site or for one without a subclass; keep these arguments in step with
        // the branches above when the constructors change.
        return new InstallmentsPresenter(ServiceLocator.resolve(FlowNavigator.class, null), ServiceLocator.resolve(FlowStateRepository.class, null), ServiceLocator.resolve(LimitRepo.class, null), new InstallmentsAnalytics(ServiceLocator.resolve(LimitRepo.class, null)), ServiceLocator.resolve(StatusRepo.class, null), ServiceLocator.resolve(PromotionsDataSource.class, null), ServiceLocator.resolve(SessionInfoSource.class, null), ServiceLocator.resolve(DeviceRepo.class, null));
    }
}
