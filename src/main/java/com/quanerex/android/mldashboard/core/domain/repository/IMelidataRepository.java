/*
 * Declares a single track call taking a path, a track type and extra parameters.
 */
package com.quanerex.android.mldashboard.core.domain.repository;

import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

public interface IMelidataRepository {

    void track(String path, TrackType trackType, MelidataParameter parameter);
}
