/*
 * Builds the point-of-sale model that matches the current site. When getSiteId returns MLA, create
 * returns a SellerStorePosModel; for any other site it returns a StorePosModel. Each constructor
 * argument is resolved from ServiceLocator when create runs, so the result depends on what the
 * locator holds at that moment.
 */
package com.mercadopago.android.isp.point.commons.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository;
import com.mercadopago.payment.flow.fcu.pdv.model.SellerStorePosModel;
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel;

/**
 * Factory responsible for creating implementations of POS model.
 */
public final class PdvModelFactory extends ComponentFactory {

    @Override
    public final Object create(ModuleParams moduleParams) {
        // The MLA model takes a StatusRepo as an extra first argument. Both models take the same
        // SettingsRepo, SessionInfoSource and SettingsRepository, and every resolve call passes
        // null as its second argument.
        return getSiteId() == SiteId.MLA ? new SellerStorePosModel(
                (StatusRepo) ServiceLocator.resolve(StatusRepo.class, null),
                (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null),
                (SessionInfoSource) ServiceLocator.resolve(SessionInfoSource.class, null),
                (SettingsRepository) ServiceLocator.resolve(SettingsRepository.class, null)
        ) : new StorePosModel(
                (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null),
                (SessionInfoSource) ServiceLocator.resolve(SessionInfoSource.class, null),
                (SettingsRepository) ServiceLocator.resolve(SettingsRepository.class, null));
    }
}
