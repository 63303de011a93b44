/*
 * Declares a one-method contract that turns a View of subtype T into a list, given a mapping
 * context, a replay listener and a logger.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.recorder.mapper;

import android.view.View;

import com.quanerex.android.app_monitoring.meli_session_replay.api.InternalLogger;
import com.quanerex.android.app_monitoring.meli_session_replay.recorder.MappingContext;
import com.quanerex.android.app_monitoring.meli_session_replay.utils.ReplayListener;

import java.util.List;

public interface ViewMapper<T extends View> {
    /**
     * The List is raw, so this signature fixes no element type and callers must rely on each
     * implementation's contents.
     */
    List map(T view, MappingContext mappingContext, ReplayListener replayListener, InternalLogger internalLogger);
}
