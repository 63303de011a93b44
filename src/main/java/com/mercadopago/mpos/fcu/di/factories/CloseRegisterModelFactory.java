/*
 * Picks which close-register model to build from the current site id: MLA gets OptinBranchModel,
 * MLM gets PointYourBranchModel, and any other site, including a null one, falls through to
 * OptinStoreModel. Each branch pulls the same five dependencies from ServiceLocator and passes
 * them in the same order, so only the returned class differs. The params argument is never read,
 * and a new model object is constructed on every call to create.
 */
package com.mercadopago.mpos.fcu.di.factories;

import android.content.Context;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase;
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder;
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinBranchModel;
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel;
import com.mercadopago.mpos.fcu.features.closeregister.models.PointYourBranchModel;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;

public final class CloseRegisterModelFactory extends ComponentFactory {
  @Override
  public final Object create(ModuleParams params) {
    // The site id is read once and compared with ==, so a null or unlisted value cannot throw here
    // and simply reaches the final branch.
    SiteId siteId = getSiteId();
    if (siteId == SiteId.MLA) {
      // Dependencies are resolved inside each branch at call time, so the model gets whatever the
      // locator holds when create runs, not when the factory was made.
      Context context = (Context) ServiceLocator.resolve(Context.class, null);
      PosUseCase posUseCase = (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null);
      SettingsRepo settingsRepo = (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null);
      UserRepo userRepo = (UserRepo) ServiceLocator.resolve(UserRepo.class, null);
      CloseRegisterSessionHolder closeRegisterSessionHolder =
        (CloseRegisterSessionHolder) ServiceLocator.resolve(CloseRegisterSessionHolder.class, null);
      // Argument order is context, use case, settings, user, then session holder; all three model
      // constructors take it in this order, so a signature change to one model must be matched in
      // its branch here.
      return new OptinBranchModel(context, posUseCase, settingsRepo, userRepo,
        closeRegisterSessionHolder);
    } else if (siteId == SiteId.MLM) {
      Context context = (Context) ServiceLocator.resolve(Context.class, null);
      PosUseCase posUseCase = (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null);
      SettingsRepo settingsRepo = (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null);
      UserRepo userRepo = (UserRepo) ServiceLocator.resolve(UserRepo.class, null);
      CloseRegisterSessionHolder closeRegisterSessionHolder =
        (CloseRegisterSessionHolder) ServiceLocator.resolve(CloseRegisterSessionHolder.class, null);
      return new PointYourBranchModel(context, posUseCase, settingsRepo, userRepo,
        closeRegisterSessionHolder);
    } else {
      // Same five lookups as the branches above, kept separate so each branch builds its model on
      // its own.
      Context context = (Context) ServiceLocator.resolve(Context.class, null);
      PosUseCase posUseCase = (PosUseCase) ServiceLocator.resolve(PosUseCase.class, null);
      SettingsRepo settingsRepo = (SettingsRepo) ServiceLocator.resolve(SettingsRepo.class, null);
      UserRepo userRepo = (UserRepo) ServiceLocator.resolve(UserRepo.class, null);
      CloseRegisterSessionHolder closeRegisterSessionHolder =
        (CloseRegisterSessionHolder) ServiceLocator.resolve(CloseRegisterSessionHolder.class, null);
      // Fallback for every site other than MLA and MLM.
      return new OptinStoreModel(context, posUseCase, settingsRepo, userRepo,
        closeRegisterSessionHolder);
    }
  }
}
