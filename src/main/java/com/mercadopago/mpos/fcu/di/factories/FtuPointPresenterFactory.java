/*
 * Builds the first-time-use Point presenter for the current site. MLA gets FtuPointPresenterMLA
 * and every other site gets FtuPointPresenterMLB. Both branches wire the same dependencies: an
 * OnboardingStateModel and a SessionInfoSource from ServiceLocator, a fresh FtuPointAnalytics, and
 * a LifecycleOwner taken from the module params.
 */
package com.mercadopago.mpos.fcu.di.factories;

import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics;
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenter;
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenterMLA;
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenterMLB;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel;

public final class FtuPointPresenterFactory extends ComponentFactory {
  @Override
  public final FtuPointPresenter create(ModuleParams params) {
    // Any site id other than MLA, including an unrecognised one, falls through to the MLB
    // presenter.
    if (getSiteId() == SiteId.MLA) {
      OnboardingStateModel onboardingStateModel = (OnboardingStateModel) ServiceLocator.resolve(
        OnboardingStateModel.class, null);
      FtuPointAnalytics analytics = new FtuPointAnalytics();
      SessionInfoSource sessionInfoSource = (SessionInfoSource) ServiceLocator.resolve(
        SessionInfoSource.class, null);
      // The LifecycleOwner argument is null when params is null or holds no LifecycleOwner.
      return new FtuPointPresenterMLA(onboardingStateModel, analytics, sessionInfoSource,
        fcuResolveFirst(LifecycleOwner.class, params));
    } else {
      OnboardingStateModel onboardingStateModel = (OnboardingStateModel) ServiceLocator.resolve(
        OnboardingStateModel.class, null);
      FtuPointAnalytics analytics = new FtuPointAnalytics();
      SessionInfoSource sessionInfoSource = (SessionInfoSource) ServiceLocator.resolve(
        SessionInfoSource.class, null);
      return new FtuPointPresenterMLB(onboardingStateModel, analytics, sessionInfoSource,
        fcuResolveFirst(LifecycleOwner.class, params));
    }
  }

  // Looks for a value matching the type first, then for any value assignable to it.
  private static <T> T fcuResolveFirst(Class<T> type, ModuleParams params) {
    if (params == null) {
      return null;
    }
    // The values are walked up to twice, so they must be iterable more than once.
    Iterable<?> values = (Iterable<?>) params.values;
    Object found = null;
    for (Object value : values) {
      // An exact class match wins over an assignable one even if it comes later. With values
      // [subclassOwner, exactOwner], exactOwner is returned.
      if (value != null && value.getClass().equals(type)) {
        found = value;
        break;
      }
    }
    if (found == null) {
      for (Object value : values) {
        if (value != null && type.isAssignableFrom(value.getClass())) {
          found = value;
          break;
        }
      }
    }
    // When nothing matched, found is null, isInstance is false, and the method returns null.
    return type.isInstance(found) ? type.cast(found) : null;
  }
}
