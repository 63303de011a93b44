package com.quanerex.android.tfs_commons.tracking;

import android.content.Context;
import com.quanerex.android.melidata.TrackType;
import java.io.Serializable;

/**
 * Sends one track of the given type under basePath and subPath, with data as its payload (null
 * when there is none). Tracker is the implementation.
 */
public interface TrackingContract {

    void track(TrackType type, String basePath, String subPath, Context context, Serializable data);
}
