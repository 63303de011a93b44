/*
 * Predicate deciding whether a given ViewGroup is accepted.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.recorder;

import android.view.ViewGroup;

public interface ViewFilter {

    boolean accepts(ViewGroup view);
}
