/*
 * Builds the notification model for the current site, giving MLM the merchant variant and every
 * other site, or a null site, the base NotificationModel; both receive the same use case resolved
 * from the service locator before any branching.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.core.model.NotificationMerchantModel;
import com.mercadopago.payment.flow.fcu.core.model.NotificationModel;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase;

/**
 * The factory for notification model.
 */
public final class NotificationModelFactory extends ComponentFactory {

    @Override
    public Object create(ModuleParams injectionContext) {
        NotificationModel model;
        SiteId siteId = getSiteId();

        NotificationUseCase notificationUseCase = ServiceLocator.resolve(NotificationUseCase.class, null);

        // Switching on a null enum value throws NullPointerException, so a missing site is sent to
        // the base model before the switch is reached.
        if (siteId == null) {
            return new NotificationModel(notificationUseCase);
        }

        switch (siteId) {
            case MLM:
                model = new NotificationMerchantModel(notificationUseCase);
                break;
            default:
                model = new NotificationModel(notificationUseCase);
                break;
        }
        return model;
    }
}
