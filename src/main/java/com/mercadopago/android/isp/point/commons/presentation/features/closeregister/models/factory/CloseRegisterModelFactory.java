/*
 * Builds the close-register model for the current site. The site ID picks one of three
 * country-specific subclasses or the base CloseRegisterModel. Every branch resolves the same six
 * dependencies from ServiceLocator and passes them in the same order, so the class chosen is the
 * only thing that varies. The result is returned as Object, so callers must cast it to
 * CloseRegisterModel.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.factory;

import android.content.Context;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase;
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.ArgentinaCloseRegisterModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.BrazilCloseRegisterModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.MexicoCloseRegisterModel;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;

public final class CloseRegisterModelFactory extends ComponentFactory {

  @Override
  public final Object create(ModuleParams params) {
    // Read once and compared by reference against enum constants; a null site ID matches none of
    // them and falls through to the base model.
    SiteId siteId = getSiteId();
    CloseRegisterModel model;
    // MLA builds ArgentinaCloseRegisterModel, MLM builds MexicoCloseRegisterModel and MLB builds
    // BrazilCloseRegisterModel; adding a site means adding a branch here with the same six
    // arguments.
    if (siteId == SiteId.MLA) {
      // Arguments are evaluated left to right, so dependencies are resolved in the order Context,
      // PosUseCase, GetPreInitUseCase, SettingsRepo, UserRepo, CloseRegisterHelpUrl; each cast
      // throws ClassCastException if the locator returns an object of another type for that class.
      model = new ArgentinaCloseRegisterModel(
        (Context) ServiceLocator.resolve(Context.class, null),
        (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null),
        (GetPreInitUseCase) ServiceLocator.resolve(GetPreInitUseCase.class, null),
        (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null),
        (UserRepo) ServiceLocator.resolve(UserRepo.class, null),
        (CloseRegisterHelpUrl) ServiceLocator.resolve(CloseRegisterHelpUrl.class, null));
    } else if (siteId == SiteId.MLM) {
      model = new MexicoCloseRegisterModel(
        (Context) ServiceLocator.resolve(Context.class, null),
        (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null),
        (GetPreInitUseCase) ServiceLocator.resolve(GetPreInitUseCase.class, null),
        (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null),
        (UserRepo) ServiceLocator.resolve(UserRepo.class, null),
        (CloseRegisterHelpUrl) ServiceLocator.resolve(CloseRegisterHelpUrl.class, null));
    } else if (siteId == SiteId.MLB) {
      model = new BrazilCloseRegisterModel(
        (Context) ServiceLocator.resolve(Context.class, null),
        (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null),
        (GetPreInitUseCase) ServiceLocator.resolve(GetPreInitUseCase.class, null),
        (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null),
        (UserRepo) ServiceLocator.resolve(UserRepo.class, null),
        (CloseRegisterHelpUrl) ServiceLocator.resolve(CloseRegisterHelpUrl.class, null));
    } else {
      // Any other site gets the base model with the same dependencies.
      model = new CloseRegisterModel(
        (Context) ServiceLocator.resolve(Context.class, null),
        (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null),
        (GetPreInitUseCase) ServiceLocator.resolve(GetPreInitUseCase.class, null),
        (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null),
        (UserRepo) ServiceLocator.resolve(UserRepo.class, null),
        (CloseRegisterHelpUrl) ServiceLocator.resolve(CloseRegisterHelpUrl.class, null));
    }
    return model;
  }
}
