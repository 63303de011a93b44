package com.quanerex.android.mp_gadgets.tracking.data.repository;

import android.content.Context;

import com.quanerex.android.melidata.TrackType;

import java.io.Serializable;

/**
 * Sends a shortcut track of the given type under /shortcut plus subPath, with data as its payload
 * (ShortcutTrackerRepositoryImp).
 */
public interface TrackingRepository {
    void track(TrackType type, String subPath, Context context, Serializable data);
}
