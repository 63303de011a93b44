/*
 * Subtype of ViewMapper that adds no methods of its own.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.recorder.mapper;

public interface CompositeViewMapper extends ViewMapper {
}
