/*
 * Builds a new SendMelidataTrack on each call, wired to the single shared
 * MelidataRepository.INSTANCE through getDashboardRepository; the private constructor keeps this a
 * static-only factory.
 */
package com.quanerex.android.mldashboard.core.infraestructure.instance.tracking.melidata;

import com.quanerex.android.mldashboard.core.action.SendMelidataTrack;
import com.quanerex.android.mldashboard.core.domain.repository.IMelidataRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataRepository;

public final class MelidataInstance {

  private MelidataInstance() {
  }

  public static SendMelidataTrack getSendMelidataTrack() {
    return new SendMelidataTrack(getDashboardRepository());
  }

  private static IMelidataRepository getDashboardRepository() {
    return MelidataRepository.INSTANCE;
  }
}
