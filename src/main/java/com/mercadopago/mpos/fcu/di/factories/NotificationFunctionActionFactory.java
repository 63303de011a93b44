/*
 * Chooses the notification function action for the current site: MLM gets
 * NotificationFunctionActionMLM and every other site the plain NotificationFunctionAction. Both
 * are built from a NotificationUseCase and a SessionInfoSource resolved from ServiceLocator on
 * each call, and params is ignored.
 */
package com.mercadopago.mpos.fcu.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.features.function_actions.NotificationFunctionActionMLM;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase;
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.NotificationFunctionAction;

public final class NotificationFunctionActionFactory extends ComponentFactory {
  @Override
  public final Object create(ModuleParams params) {
    if (getSiteId() == SiteId.MLM) {
      NotificationUseCase notificationUseCase = (NotificationUseCase) ServiceLocator.resolve(
        NotificationUseCase.class, null);
      SessionInfoSource sessionInfoSource = (SessionInfoSource) ServiceLocator.resolve(
        SessionInfoSource.class, null);
      // Arguments go use case first, session source second, the same order as the fallback branch
      // below.
      return new NotificationFunctionActionMLM(notificationUseCase, sessionInfoSource);
    } else {
      NotificationUseCase notificationUseCase = (NotificationUseCase) ServiceLocator.resolve(
        NotificationUseCase.class, null);
      SessionInfoSource sessionInfoSource = (SessionInfoSource) ServiceLocator.resolve(
        SessionInfoSource.class, null);
      // Any site other than MLM, including a null site id, gets the base action; the Object return
      // type lets either class be returned.
      return new NotificationFunctionAction(notificationUseCase, sessionInfoSource);
    }
  }
}
