/*
 * Keeps a single onboarding-seen flag in the app's private DASHBOARD_PREFERENCES file.
 * getOnboardingStatus reads the flag and gets false until markOnboardingAsRead has stored true;
 * nothing here sets it back to false.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.mldashboard.core.domain.repository.ISharedPreferenceRepository;

public class SharedPreferenceRepository implements ISharedPreferenceRepository {

  private static final String SETTINGS = "DASHBOARD_PREFERENCES";
  private static final String DASHBOARD_ONBOARDING = "DASHBOARD_ONBOARDING";

  public static final SharedPreferenceRepository INSTANCE = new SharedPreferenceRepository();

  @Override
  public boolean getOnboardingStatus(final Context context) {
    return getBoolean(context);
  }

  @Override
  public void markOnboardingAsRead(final Context context) {
    saveSettings(context);
  }

  /**
   * Reads with a default of false, so a missing file or key counts as onboarding not yet read.
   */
  private static Boolean getBoolean(final Context context) {
    return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
      .getBoolean(DASHBOARD_ONBOARDING, false);
  }

  private static void saveSettings(final Context context) {
    SharedPreferences.Editor editor = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit();
    editor.putBoolean(DASHBOARD_ONBOARDING, true);
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // later read in the same process already sees true.
    editor.apply();
  }
}
