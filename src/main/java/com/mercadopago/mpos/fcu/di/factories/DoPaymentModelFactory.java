/*
 * Builds the payment-execution model according to the site. createDoPaymentModel returns
 * DoPaymentDefaultModel for MLM and a plain DoPaymentModel for every other site. Both branches
 * resolve the same eight dependencies by class from ServiceLocator.INSTANCE, in the same order.
 * create ignores its ModuleParams and delegates to createDoPaymentModel, so each call constructs a
 * new model object.
 */
package com.mercadopago.mpos.fcu.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentDefaultModel;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel;
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper;
import com.mercadopago.payment.flow.fcu.module.error.factory.CardPaymentMessagesFactory;
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessagesBuilder;

public final class DoPaymentModelFactory extends ComponentFactory {
    /**
     * Public, so callers can get a typed DoPaymentModel without casting the Object returned by
     * create.
     */
    public final DoPaymentModel createDoPaymentModel() {
        // A null site id fails this test, and the call then takes the DoPaymentModel branch.
        if (getSiteId() == SiteId.MLM) {
            // Each dependency is resolved directly from ServiceLocator.INSTANCE with null as the
            // second argument, and the result is cast to the parameter type.
            return new DoPaymentDefaultModel(
                    (SessionInfoSource) ServiceLocator.INSTANCE.resolve(SessionInfoSource.class, null),
                    (SettingsRepo) ServiceLocator.INSTANCE.resolve(SettingsRepo.class, null),
                    (PaymentRepo) ServiceLocator.INSTANCE.resolve(PaymentRepo.class, null),
                    (LimitRepo) ServiceLocator.INSTANCE.resolve(LimitRepo.class, null),
                    (PaymentHelper) ServiceLocator.INSTANCE.resolve(PaymentHelper.class, null),
                    (PaymentUseCase) ServiceLocator.INSTANCE.resolve(PaymentUseCase.class, null),
                    (CardPaymentMessagesFactory) ServiceLocator.INSTANCE.resolve(CardPaymentMessagesFactory.class, null),
                    (ErrorMessagesBuilder) ServiceLocator.INSTANCE.resolve(ErrorMessagesBuilder.class, null)
            );
        } else {
            // Only this branch passes the three trailing arguments null, 256 and null after the
            // eight resolved dependencies. The MLM branch passes only the eight.
            return new DoPaymentModel(
                    (SessionInfoSource) ServiceLocator.INSTANCE.resolve(SessionInfoSource.class, null),
                    (SettingsRepo) ServiceLocator.INSTANCE.resolve(SettingsRepo.class, null),
                    (PaymentRepo) ServiceLocator.INSTANCE.resolve(PaymentRepo.class, null),
                    (LimitRepo) ServiceLocator.INSTANCE.resolve(LimitRepo.class, null),
                    (PaymentHelper) ServiceLocator.INSTANCE.resolve(PaymentHelper.class, null),
                    (PaymentUseCase) ServiceLocator.INSTANCE.resolve(PaymentUseCase.class, null),
                    (CardPaymentMessagesFactory) ServiceLocator.INSTANCE.resolve(CardPaymentMessagesFactory.class, null),
                    (ErrorMessagesBuilder) ServiceLocator.INSTANCE.resolve(ErrorMessagesBuilder.class, null),
                    null,
                    256,
                    null);
        }
    }

    @Override
    public final Object create(ModuleParams moduleParams) {
        // Any module parameters given here are dropped, because createDoPaymentModel takes none.
        return createDoPaymentModel();
    }
}
