/*
 * Hands out Google Analytics event and screen send actions, each built new on every call around
 * the one shared GoogleAnalyticsRepository.INSTANCE. The private constructor keeps the class a
 * static-only factory. Both public methods get their repository through the same private lookup,
 * so changing that lookup changes both actions.
 */
package com.quanerex.android.mldashboard.core.infraestructure.instance.tracking.analytics;

import com.quanerex.android.mldashboard.core.action.SendGoogleAnalyticsEvent;
import com.quanerex.android.mldashboard.core.action.SendGoogleAnalyticsScreen;
import com.quanerex.android.mldashboard.core.domain.repository.IGoogleAnalyticsRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.analytics.GoogleAnalyticsRepository;

public final class GoogleAnalyticsInstance {

  private GoogleAnalyticsInstance() {
  }

  public static SendGoogleAnalyticsEvent getSendGoogleAnalyticsEvent() {
    return new SendGoogleAnalyticsEvent(getGoogleAnalyticsRepository());
  }

  public static SendGoogleAnalyticsScreen getSendGoogleAnalyticsScreen() {
    return new SendGoogleAnalyticsScreen(getGoogleAnalyticsRepository());
  }

  private static IGoogleAnalyticsRepository getGoogleAnalyticsRepository() {
    return GoogleAnalyticsRepository.INSTANCE;
  }
}
